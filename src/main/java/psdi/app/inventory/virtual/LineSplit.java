/*
 * Represents one unsaved row used to split an inventory usage line. init makes the identifying
 * fields read-only. add fills defaults from a SPLITUSELINE owner and a random contentuid. undelete
 * and delete keep the grandparent InvUse's record of used rotating assets in step with this row.
 * That grandparent is reached through getOwner().getOwner().
 */
package psdi.app.inventory.virtual;

import java.rmi.RemoteException;
import java.util.UUID;

import psdi.app.inventory.InvUse;
import psdi.app.item.ItemRemote;
import psdi.mbo.MboRemote;
import psdi.mbo.MboSet;
import psdi.mbo.NonPersistentMbo;
import psdi.server.MXServer;
import psdi.util.MXException;

public class LineSplit extends NonPersistentMbo implements LineSplitRemote
{
    public LineSplit(final MboSet ms) throws MXException, RemoteException {
        super(ms);
    }
    
    @Override
    public void init() throws MXException {
        super.init();
        // These fields are locked on every row, whether or not the owner supplied their values.
        final String[] alwaysReadOnly = { "invuselinenum", "itemnum", "itemsetid", "fromstoreloc", "fromconditioncode", "newassetnum", "fromlot", "unitcost" };
        this.setFieldFlag(alwaysReadOnly, 7L, true);
    }
    
    @Override
    public void add() throws MXException, RemoteException {
        final MboRemote owner = this.getOwner();
        // With no owner, add returns before super.add, so no row is initialized.
        if (owner == null) {
            return;
        }
        super.add();
        // A random UUID gives each new row its own contentuid.
        this.setValue("contentuid", UUID.randomUUID().toString(), 11L);
        // Copy defaults from the split use line being split
        if (owner.isBasedOn("SPLITUSELINE")) {
            this.setValue("itemsetid", owner.getString("itemsetid"), 2L);
            this.setValue("itemnum", owner.getString("itemnum"), 2L);
            this.setValue("fromstoreloc", owner.getString("fromstoreloc"), 2L);
            this.setValue("fromconditioncode", owner.getString("fromconditioncode"), 2L);
            this.setValue("invuselinenum", owner.getString("invuselinenum"), 2L);
            this.setValue("invuselineid", owner.getString("invuselineid"), 2L);
            this.setValue("newphyscntdate", MXServer.getMXServer().getDate(), 2L);
            this.setValue("invusenum", owner.getString("invusenum"), 2L);
            // The split row starts with a physical count of 0 and a quantity of 1.
            this.setValue("physcnt", 0, 2L);
            this.setValue("quantity", 1, 11L);
            this.setValue("tositeid", owner.getString("tositeid"), 2L);
            this.setValue("fromlot", owner.getString("fromlot"), 11L);
        }
    }
    
    @Override
    public void undelete() throws MXException, RemoteException {
        // A row is not restored while its owner is marked for deletion, so it stays deleted along
        // with its parent.
        if (this.getOwner() != null && this.getOwner().toBeDeleted()) {
            return;
        }
        super.undelete();
        // The first ITEM row decides whether any rotating-asset bookkeeping is needed.
        final ItemRemote item = (ItemRemote)this.getMboSet("ITEM").getMbo(0);
        if (item.isRotating()) {
            final MboRemote invUse = this.getOwner().getOwner();
            if (invUse != null && invUse.isBasedOn("InvUse")) {
                final MboRemote asset = this.getMboSet("ROTASSET").getMbo(0);
                if (asset != null) {
                    ((InvUse)invUse).checkRotAssetNumList(asset.getLong("assetuid"), this.getString("rotassetnum"));
                    ((InvUse)invUse).setUsedRotAssetSMap(asset.getLong("assetuid"), this.getString("rotassetnum"));
                    // The new asset number is checked only when one has been entered.
                    if (!this.getString("newassetnum").equals("")) {
                        ((InvUse)invUse).checkRotAssetNumList(asset.getLong("assetuid"), this.getString("newassetnum"));
                    }
                }
            }
        }
    }
    
    @Override
    public void delete(final long accessModifier) throws MXException, RemoteException {
        // This reverses undelete. Once the row is deleted, its asset uid is removed from InvUse's
        // used map, but only when rotassetnum is set, a ROTASSET row exists and the grandparent is
        // an InvUse.
        super.delete(accessModifier);
        final MboRemote invUse = this.getOwner().getOwner();
        final MboRemote asset = this.getMboSet("ROTASSET").getMbo(0);
        if (!this.getString("rotassetnum").equals("") && asset != null && invUse != null && invUse.isBasedOn("InvUse")) {
            ((InvUse)invUse).removeUsedRotAssetSMap(asset.getLong("assetuid"));
        }
    }
}
