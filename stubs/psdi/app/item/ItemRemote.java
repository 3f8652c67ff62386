// Stand-in for the host server: an item as its callers see it.
package psdi.app.item;

import psdi.mbo.MboRemote;

public interface ItemRemote extends MboRemote
{
    boolean isRotating();
}
