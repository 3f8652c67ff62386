// Stand-in for the host server.
package psdi.app.inventory;

import java.util.HashMap;
import java.util.Map;

import psdi.mbo.Mbo;
import psdi.mbo.MboSet;
import psdi.util.MXException;

public class InvUse extends Mbo
{
    private final Map<Long, String> usedRotAssets = new HashMap<>();

    public InvUse(final MboSet ms) {
        super(ms);
    }

    public void checkRotAssetNumList(final long assetuid, final String assetnum) throws MXException {
        if (usedRotAssets.containsValue(assetnum)) {
            throw new MXException("Asset " + assetnum + " is already used");
        }
    }

    public void setUsedRotAssetSMap(final long assetuid, final String assetnum) {
        usedRotAssets.put(assetuid, assetnum);
    }

    public void removeUsedRotAssetSMap(final long assetuid) {
        usedRotAssets.remove(assetuid);
    }
}
