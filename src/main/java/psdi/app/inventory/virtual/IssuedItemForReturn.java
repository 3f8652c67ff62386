package psdi.app.inventory.virtual;

import java.rmi.RemoteException;

import psdi.mbo.MboSet;
import psdi.mbo.NonPersistentMbo;
import psdi.util.MXException;

/**
 * Non-persistent row for one issue transaction that still has quantity left to return.
 */
public class IssuedItemForReturn extends NonPersistentMbo
{
    public IssuedItemForReturn(final MboSet ms) throws MXException, RemoteException {
        super(ms);
    }
}
