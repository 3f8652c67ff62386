// Stand-in for the host server.
package psdi.mbo;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import psdi.server.MXServer;
import psdi.util.MXException;

public class Mbo implements MboRemote
{
    private final MboSet set;
    private final Map<String, Object> values = new HashMap<>();
    private final Set<String> readOnly = new HashSet<>();
    private final Map<String, MboSet> children = new HashMap<>();
    private boolean deleted;

    public Mbo(final MboSet ms) {
        set = ms;
    }

    public void init() throws MXException {
    }

    /**
     * In this stub add() is what appends the row to its set, so an override that skips super.add()
     * keeps the row out of getMbo; the real add() only sets new-row defaults.
     */
    public void add() throws MXException, RemoteException {
        set.rows.add(this);
    }

    public void delete(final long accessModifier) throws MXException, RemoteException {
        deleted = true;
    }

    public void undelete() throws MXException, RemoteException {
        deleted = false;
    }

    public boolean toBeDeleted() {
        return deleted;
    }

    public MboRemote getOwner() {
        return set.getOwner();
    }

    public boolean isBasedOn(final String name) {
        return name.equalsIgnoreCase(set.name);
    }

    /**
     * Only setting flag 7 is kept here; clearing it, or any other flag, does nothing, unlike the
     * real method.
     */
    public void setFieldFlag(final String[] names, final long flag, final boolean state) {
        if (flag == 7L && state) {
            readOnly.addAll(List.of(names));
        }
    }

    public void setValue(final String name, final Object value, final long accessModifier) throws MXException {
        if (readOnly.contains(name) && (accessModifier & 2L) == 0) {
            throw new MXException(name + " is read-only");
        }
        values.put(name, value);
    }

    public String getString(final String name) {
        return values.getOrDefault(name, "").toString();
    }

    public double getDouble(final String name) {
        return getString(name).isEmpty() ? 0.0 : Double.parseDouble(getString(name));
    }

    public long getLong(final String name) {
        return (long)getDouble(name);
    }

    public MboSetRemote getMboSet(final String name) {
        final ResourceBundle dictionary = MXServer.getMXServer().dictionary;
        if (!dictionary.containsKey(set.name + "." + name)) {
            return children.computeIfAbsent(name, child -> new MboSet(child, this));
        }
        final String[] parts = dictionary.getString(set.name + "." + name).split(" ");
        final MboSet related = new MboSet(parts[0], null);
        for (final Mbo row : MXServer.getMXServer().getMboSet(parts[0]).rows) {
            boolean matches = true;
            for (int i = 1; i < parts.length; ++i) {
                final String[] attributes = parts[i].split("=");
                matches &= row.getString(attributes[0]).equals(getString(attributes[1]));
            }
            if (matches) {
                related.rows.add(row);
            }
        }
        return related;
    }
}
