/*
 * Builds a temporary, unsaved list of issued items that can still be returned, with one row for
 * each issue transaction that has quantity left. addIssueRecords runs only when this set's owner
 * is an InvUseLine. It walks the given transaction set and works out each transaction's remaining
 * quantity. For each positive result it adds a row through getMboInstance, copies the
 * transaction's fields with setFields, and then overwrites the quantity. setFields can also be
 * called on its own, but then the quantity pending on the line is not subtracted.
 */
package psdi.app.inventory.virtual;

import java.rmi.RemoteException;

import psdi.app.inventory.InvUseLine;
import psdi.mbo.Mbo;
import psdi.mbo.MboRemote;
import psdi.mbo.MboServerInterface;
import psdi.mbo.MboSet;
import psdi.mbo.MboSetRemote;
import psdi.mbo.NonPersistentMboSet;
import psdi.mbo.NonPersistentMboSetRemote;
import psdi.util.MXException;
import psdi.util.MXMath;

public class IssuedItemForReturnSet extends NonPersistentMboSet implements NonPersistentMboSetRemote
{
    public IssuedItemForReturnSet(final MboServerInterface ms) throws MXException, RemoteException {
        super(ms);
    }
    
    @Override
    protected Mbo getMboInstance(final MboSet ms) throws MXException, RemoteException {
        // Each add() on this set creates its row through this factory, so every row is an
        // IssuedItemForReturn.
        return new IssuedItemForReturn(ms);
    }
    
    /**
     * invUseLine is cast to InvUseLine without a check, so callers must pass one. Nothing happens
     * unless this set's owner is based on InvUseLine.
     */
    public void addIssueRecords(final MboSetRemote matUseTransSet, final MboRemote invUseLine) throws MXException, RemoteException {
        final MboRemote owner = this.getOwner();
        if (owner != null && owner.isBasedOn("InvUseLine")) {
            MboRemote matUseTrans = null;
            int i = 0;
            // getMbo returns null once i passes the last row, which ends the loop, so an empty
            // transaction set adds nothing.
            while ((matUseTrans = matUseTransSet.getMbo(i)) != null) {
                // Issued quantity still available: not yet returned and not already pending return on the line
                final double qty = MXMath.abs(matUseTrans.getDouble("quantity")) - matUseTrans.getDouble("qtyreturned") - MXMath.abs(((InvUseLine)invUseLine).getInvUseLineQtyForReturn(matUseTrans.getLong("matusetransid")));
                // For example, an issued quantity of -10 (or 10) with 3 returned and 2 pending
                // gives 10 - 3 - 2 = 5, so a row is added. A result of zero or less skips the
                // transaction.
                if (qty > 0.0) {
                    final MboRemote issuedItemForReturn = this.add();
                    this.setFields(issuedItemForReturn, matUseTrans);
                    // This runs after setFields, so the adjusted value replaces the one setFields
                    // wrote.
                    issuedItemForReturn.setValue("quantity", qty, 11L);
                }
                ++i;
            }
        }
    }
    
    /**
     * Copies the issue transaction's identifying, location, cost and reference fields onto the row
     * as strings, including unitcost and linecost. It returns the same row it was given.
     */
    public MboRemote setFields(final MboRemote issuedItemForReturn, final MboRemote matUseTrans) throws MXException, RemoteException {
        issuedItemForReturn.setValue("itemnum", matUseTrans.getString("itemnum"), 11L);
        issuedItemForReturn.setValue("itemsetid", matUseTrans.getString("itemsetid"), 11L);
        issuedItemForReturn.setValue("location", matUseTrans.getString("location"), 11L);
        issuedItemForReturn.setValue("siteid", matUseTrans.getString("siteid"), 11L);
        // addIssueRecords then sets the quantity left, less what is pending on the line.
        issuedItemForReturn.setValue("quantity", MXMath.abs(matUseTrans.getDouble("quantity")) - matUseTrans.getDouble("qtyreturned"), 11L);
        issuedItemForReturn.setValue("storeloc", matUseTrans.getString("storeloc"), 11L);
        issuedItemForReturn.setValue("binnum", matUseTrans.getString("binnum"), 11L);
        issuedItemForReturn.setValue("lotnum", matUseTrans.getString("lotnum"), 11L);
        issuedItemForReturn.setValue("tositeid", matUseTrans.getString("tositeid"), 11L);
        // The row keeps the transaction's matusetransid, the same id addIssueRecords uses to look
        // up the quantity already pending on the line.
        issuedItemForReturn.setValue("issueid", matUseTrans.getString("matusetransid"), 11L);
        issuedItemForReturn.setValue("conditioncode", matUseTrans.getString("conditioncode"), 11L);
        issuedItemForReturn.setValue("rotassetnum", matUseTrans.getString("rotassetnum"), 11L);
        issuedItemForReturn.setValue("mrnum", matUseTrans.getString("mrnum"), 11L);
        issuedItemForReturn.setValue("mrlinenum", matUseTrans.getString("mrlinenum"), 11L);
        issuedItemForReturn.setValue("gldebitacct", matUseTrans.getString("gldebitacct"), 11L);
        issuedItemForReturn.setValue("actualdate", matUseTrans.getString("actualdate"), 11L);
        issuedItemForReturn.setValue("issueto", matUseTrans.getString("issueto"), 11L);
        issuedItemForReturn.setValue("refwo", matUseTrans.getString("refwo"), 11L);
        issuedItemForReturn.setValue("unitcost", matUseTrans.getString("unitcost"), 11L);
        issuedItemForReturn.setValue("linecost", matUseTrans.getString("linecost"), 11L);
        return issuedItemForReturn;
    }
}
