// Stand-in for the host server: a row that is never saved.
package psdi.mbo;

public class NonPersistentMbo extends Mbo
{
    public NonPersistentMbo(final MboSet ms) {
        super(ms);
    }
}
