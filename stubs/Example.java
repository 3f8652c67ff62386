// Stand-in for the host server: plays its part, drives each job and prints what it gives.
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
        put(server.getMboSet("ITEM"), "itemnum", "PUMP", "itemsetid", "SET1", "rotating", "true");
        put(server.getMboSet("ASSET"), "assetnum", "A1", "assetuid", 7);
        final InvUse invUse = (InvUse)server.getMboSet("INVUSE").add();
        final MboRemote splitUseLine = put(invUse.getMboSet("SPLITUSELINE"), "itemnum", "PUMP", "itemsetid", "SET1",
                "fromstoreloc", "CENTRAL");
        final LineSplit split = (LineSplit)splitUseLine.getMboSet("LINESPLIT").add();
        split.setValue("rotassetnum", "A1", 0L);
        invUse.setUsedRotAssetSMap(7, "A1");
        System.out.println("Split row: " + show(split, "itemnum", "fromstoreloc", "quantity", "physcnt", "newphyscntdate", "contentuid"));
        split.delete(0L);
        System.out.println("Deleted; asset A1 free in the use: " + isFree(invUse, "A1"));
        split.undelete();
        System.out.println("Undeleted; asset A1 free in the use: " + isFree(invUse, "A1"));

        final InvUseLine returnLine = (InvUseLine)put(invUse.getMboSet("INVUSELINE"), "issueid", 101, "quantity", 1);
        put(server.getMboSet("MATUSETRANS"), "matusetransid", 101, "itemnum", "PUMP", "quantity", -5, "qtyreturned", 2);
        put(server.getMboSet("MATUSETRANS"), "matusetransid", 102, "itemnum", "VALVE", "quantity", -3, "qtyreturned", 3);
        final IssuedItemForReturnSet forReturn = new IssuedItemForReturnSet(server);
        forReturn.setOwner(returnLine);
        forReturn.addIssueRecords(server.getMboSet("MATUSETRANS"), returnLine);
        for (int i = 0; forReturn.getMbo(i) != null; ++i) {
            System.out.println("For return: " + show(forReturn.getMbo(i), "issueid", "itemnum", "quantity"));
        }
    }

    private static MboRemote put(final MboSetRemote set, final Object... fieldsAndValues) throws Exception {
        final MboRemote row = set.add();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.setValue((String)fieldsAndValues[i], fieldsAndValues[i + 1], 2L);
        }
        return row;
    }

    private static String show(final MboRemote row, final String... fields) {
        final StringBuilder text = new StringBuilder();
        for (final String field : fields) {
            text.append(field).append('=').append(row.getString(field)).append(' ');
        }
        return text.toString();
    }

    private static boolean isFree(final InvUse invUse, final String assetnum) {
        try {
            invUse.checkRotAssetNumList(0L, assetnum);
            return true;
        } catch (final MXException e) {
            return false;
        }
    }
}
