// Stand-in for the host server: a row as its callers see it.
package psdi.mbo;

import psdi.util.MXException;

public interface MboRemote
{
    MboRemote getOwner();
    boolean isBasedOn(String name);
    boolean toBeDeleted();
    MboSetRemote getMboSet(String name) throws MXException;
    String getString(String name);
    double getDouble(String name);
    long getLong(String name);
    void setValue(String name, Object value, long accessModifier) throws MXException;
}
