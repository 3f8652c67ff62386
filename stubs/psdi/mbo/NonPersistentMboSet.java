// Stand-in for the host server.
package psdi.mbo;

public class NonPersistentMboSet extends MboSet
{
    public NonPersistentMboSet(final MboServerInterface ms) {
        super(null, null);
    }
}
