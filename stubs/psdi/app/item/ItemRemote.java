// Stand-in for the host server.
package psdi.app.item;

import psdi.mbo.MboRemote;

public interface ItemRemote extends MboRemote
{
    boolean isRotating();
}
