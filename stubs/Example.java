// Stand-in for the host server.
import psdi.app.inventory.InvUse;
import psdi.app.inventory.InvUseLine;
import psdi.app.inventory.virtual.IssuedItemForReturnSet;
import psdi.app.inventory.virtual.LineSplit;
import psdi.mbo.MboRemote;
import psdi.mbo.MboSetRemote;
import psdi.server.MXServer;
import psdi.util.MXException;

public class Example
{
    public static void main(final String[] args) throws Exception {
        final MXServer server = MXServer.getMXServer();
        put(server.getMboSet("ITEM"), "itemnum", "PUMP", "rotating", "true");
        put(server.getMboSet("ASSET"), "assetnum", "A1", "assetuid", 7);
        final InvUse invUse = (InvUse)server.getMboSet("INVUSE").add();
        final MboRemote splitUseLine = put(invUse.getMboSet("SPLITUSELINE"), "itemnum", "PUMP", "fromstoreloc", "MAIN");
        final LineSplit split = (LineSplit)put(splitUseLine.getMboSet("LINESPLIT"), "rotassetnum", "A1");
        invUse.setUsedRotAssetSMap(7, "A1");
        System.out.println("Split row: item " + split.getString("itemnum") + " from " + split.getString("fromstoreloc")
                + ", quantity " + split.getString("quantity") + ", contentuid " + split.getString("contentuid"));
        split.delete(0L);
        System.out.println("Deleted, asset A1 free: " + isFree(invUse));
        split.undelete();
        System.out.println("Undeleted, asset A1 free: " + isFree(invUse));
        final InvUseLine returnLine = (InvUseLine)put(invUse.getMboSet("INVUSELINE"), "issueid", 101, "quantity", 1);
        put(server.getMboSet("MATUSETRANS"), "matusetransid", 101, "itemnum", "PUMP", "quantity", -5, "qtyreturned", 2);
        put(server.getMboSet("MATUSETRANS"), "matusetransid", 102, "quantity", -3, "qtyreturned", 3);
        final IssuedItemForReturnSet forReturn = new IssuedItemForReturnSet(server);
        forReturn.setOwner(returnLine);
        forReturn.addIssueRecords(server.getMboSet("MATUSETRANS"), returnLine);
        for (int i = 0; forReturn.getMbo(i) != null; ++i) {
            System.out.println("For return: item " + forReturn.getMbo(i).getString("itemnum") + ", quantity " + forReturn.getMbo(i).getString("quantity"));
        }
    }

    private static MboRemote put(final MboSetRemote set, final Object... fieldsAndValues) throws Exception {
        final MboRemote row = set.add();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.setValue((String)fieldsAndValues[i], fieldsAndValues[i + 1], 2L);
        }
        return row;
    }

    private static boolean isFree(final InvUse invUse) {
        try {
            invUse.checkRotAssetNumList(0L, "A1");
            return true;
        } catch (final MXException e) {
            return false;
        }
    }
}
