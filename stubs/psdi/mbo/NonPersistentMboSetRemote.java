// Stand-in for the host server.
package psdi.mbo;

public interface NonPersistentMboSetRemote extends MboSetRemote
{
}
