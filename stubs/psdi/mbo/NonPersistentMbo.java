// Stand-in for the host server.
package psdi.mbo;

public class NonPersistentMbo extends Mbo
{
    public NonPersistentMbo(final MboSet ms) {
        super(ms);
    }
}
