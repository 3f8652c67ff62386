// Stand-in for the host server: a set that is never saved.
package psdi.mbo;

public class NonPersistentMboSet extends MboSet
{
    public NonPersistentMboSet(final MboServerInterface ms) {
        super(null, null);
    }
}
