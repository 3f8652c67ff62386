// Stand-in for the host server.
package psdi.app.inventory;

import psdi.mbo.Mbo;
import psdi.mbo.MboRemote;
import psdi.mbo.MboSet;
import psdi.mbo.MboSetRemote;

public class InvUseLine extends Mbo
{
    public InvUseLine(final MboSet ms) {
        super(ms);
    }

    public double getInvUseLineQtyForReturn(final long matusetransid) {
        final MboSetRemote lines = getOwner().getMboSet("INVUSELINE");
        double quantity = 0.0;
        MboRemote line;
        for (int i = 0; (line = lines.getMbo(i)) != null; ++i) {
            if (line.getLong("issueid") == matusetransid) {
                quantity += line.getDouble("quantity");
            }
        }
        return quantity;
    }
}
