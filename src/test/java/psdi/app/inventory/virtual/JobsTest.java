/*
 * Checks split rows and the return list against the in-memory MXServer. Each test starts with
 * rotating item PUMP, asset A1 (uid 7), a new InvUse whose split use line holds a split row for
 * A1, and A1 recorded as used on the InvUse. The tests cover the defaults a split takes from its
 * line, freeing A1 on delete, registering it again on undelete only while the owner line is live,
 * and which issues are offered for return.
 */
package psdi.app.inventory.virtual;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import psdi.app.inventory.InvUse;
import psdi.app.inventory.InvUseLine;
import psdi.mbo.Mbo;
import psdi.mbo.MboRemote;
import psdi.mbo.MboSet;
import psdi.mbo.MboSetRemote;
import psdi.server.MXServer;
import psdi.util.MXException;

public class JobsTest
{
    /**
     * getMXServer hands back one shared instance, so the rows added in setUp pile up across tests
     * instead of being reset.
     */
    private final MXServer server = MXServer.getMXServer();
    private InvUse invUse;
    private Mbo splitUseLine;
    private LineSplit split;

    /**
     * Arguments alternate name then value; access modifier 2 lets setup write fields that a row
     * has already made read-only.
     */
    private static MboRemote row(final MboSetRemote set, final Object... fieldsAndValues) throws Exception {
        final MboRemote row = set.add();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.setValue((String)fieldsAndValues[i], fieldsAndValues[i + 1], 2L);
        }
        return row;
    }

    @Before
    public void setUp() throws Exception {
        row(server.getMboSet("ITEM"), "itemnum", "PUMP", "rotating", "true");
        row(server.getMboSet("ASSET"), "assetnum", "A1", "assetuid", 7);
        invUse = (InvUse)server.getMboSet("INVUSE").add();
        splitUseLine = (Mbo)row(invUse.getMboSet("SPLITUSELINE"), "itemnum", "PUMP");
        split = (LineSplit)row(splitUseLine.getMboSet("LINESPLIT"), "rotassetnum", "A1");
        // checkRotAssetNumList throws while A1 is recorded here, which the tests use to see
        // whether a split still holds the asset.
        invUse.setUsedRotAssetSMap(7L, "A1");
    }

    @Test
    public void splitTakesOwnerDefaults() throws Exception {
        assertEquals("PUMP", split.getString("itemnum"));
        assertEquals("1", split.getString("quantity"));
        assertEquals("0", split.getString("physcnt"));
        assertNotEquals(split.getString("contentuid"), splitUseLine.getMboSet("LINESPLIT").add().getString("contentuid"));
        // itemnum is read-only for a plain write, while quantity on the next line stays writable.
        assertThrows(MXException.class, () -> split.setValue("itemnum", "VALVE", 0L));
        split.setValue("quantity", 2, 0L);
        // A split set with no owner line keeps no row after add.
        final MboSet orphans = new MboSet("LINESPLIT", null);
        orphans.add();
        assertNull(orphans.getMbo(0));
    }

    @Test
    public void deleteReleasesAsset() throws Exception {
        split.delete(0L);
        invUse.checkRotAssetNumList(0L, "A1");
    }

    @Test
    public void undeleteRegistersAssetAgainUnlessOwnerIsDeleted() throws Exception {
        split.delete(0L);
        splitUseLine.delete(0L);
        // The owner line is still deleted, so the split must stay marked for deletion.
        split.undelete();
        assertTrue(split.toBeDeleted());
        splitUseLine.undelete();
        split.undelete();
        assertThrows(MXException.class, () -> invUse.checkRotAssetNumList(0L, "A1"));
        ((LineSplit)row(splitUseLine.getMboSet("LINESPLIT"), "newassetnum", "A2")).undelete();
    }

    @Test
    public void listsIssuesWithQuantityLeft() throws Exception {
        final InvUseLine returnLine = (InvUseLine)row(invUse.getMboSet("INVUSELINE"), "issueid", 101, "quantity", 1);
        row(invUse.getMboSet("INVUSELINE"), "issueid", 102, "quantity", 1);
        final MboSet issues = new MboSet("MATUSETRANS", null);
        // The expected quantity left is 5 issued minus 2 returned minus 1 already on the return
        // line, which gives 2; issue 102 gives 3 - 2 - 1 = 0 and must not appear.
        row(issues, "matusetransid", 101, "itemnum", "PUMP", "quantity", -5, "qtyreturned", 2);
        row(issues, "matusetransid", 102, "quantity", -3, "qtyreturned", 2);
        final IssuedItemForReturnSet forReturn = new IssuedItemForReturnSet(server);
        forReturn.setOwner(invUse);
        forReturn.addIssueRecords(issues, returnLine);
        // With the InvUse rather than a line as owner, nothing is listed.
        assertNull(forReturn.getMbo(0));
        forReturn.setOwner(returnLine);
        forReturn.addIssueRecords(issues, returnLine);
        assertEquals("PUMP", forReturn.getMbo(0).getString("itemnum"));
        assertEquals(2.0, forReturn.getMbo(0).getDouble("quantity"), 0.0);
        assertNull(forReturn.getMbo(1));
    }
}
