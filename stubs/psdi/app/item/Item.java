// Stand-in for the host server.
package psdi.app.item;

import psdi.mbo.Mbo;
import psdi.mbo.MboSet;

public class Item extends Mbo implements ItemRemote
{
    public Item(final MboSet ms) {
        super(ms);
    }

    public boolean isRotating() {
        return Boolean.parseBoolean(getString("rotating"));
    }
}
