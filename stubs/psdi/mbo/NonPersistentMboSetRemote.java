// Stand-in for the host server: a set that is never saved, as its callers see it.
package psdi.mbo;

public interface NonPersistentMboSetRemote extends MboSetRemote
{
}
