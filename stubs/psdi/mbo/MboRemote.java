// Stand-in for the host server.
package psdi.mbo;

import psdi.util.MXException;

public interface MboRemote
{
    /**
     * The real methods also throw RemoteException.
     */
    MboRemote getOwner();
    boolean isBasedOn(String name);
    boolean toBeDeleted();
    MboSetRemote getMboSet(String name);
    String getString(String name);
    double getDouble(String name);
    long getLong(String name);
    void setValue(String name, Object value, long accessModifier) throws MXException;
}
