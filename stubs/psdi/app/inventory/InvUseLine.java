// Stand-in for the host server: a line of an inventory use.
package psdi.app.inventory;

import psdi.mbo.Mbo;
import psdi.mbo.MboRemote;
import psdi.mbo.MboSet;
import psdi.mbo.MboSetRemote;
import psdi.util.MXException;

public class InvUseLine extends Mbo
{
    public InvUseLine(final MboSet ms) {
        super(ms);
    }

    public double getInvUseLineQtyForReturn(final long matusetransid) throws MXException {
        final MboSetRemote lines = this.getOwner().getMboSet("INVUSELINE");
        double quantity = 0.0;
        MboRemote line = null;
        for (int i = 0; (line = lines.getMbo(i)) != null; ++i) {
            if (line.getLong("issueid") == matusetransid) {
                quantity += line.getDouble("quantity");
            }
        }
        return quantity;
    }
}
