// Stand-in for the host server.
package psdi.mbo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import psdi.server.MXServer;
import psdi.util.MXException;

public class MboSet implements MboSetRemote
{
    final String name;
    final List<Mbo> rows = new ArrayList<>();
    private MboRemote owner;

    public MboSet(final String name, final MboRemote owner) {
        this.name = name;
        this.owner = owner;
    }

    /**
     * The row class comes from the objects bundle, keyed by set name, or else plain Mbo; real sets
     * override this method instead.
     */
    protected Mbo getMboInstance(final MboSet ms) throws MXException, RemoteException {
        try {
            final ResourceBundle dictionary = MXServer.getMXServer().dictionary;
            final String className = dictionary.containsKey(name) ? dictionary.getString(name) : Mbo.class.getName();
            return (Mbo)Class.forName(className).getConstructor(MboSet.class).newInstance(ms);
        } catch (final ReflectiveOperationException e) {
            throw new MXException(e.toString());
        }
    }

    public MboRemote getMbo(final int index) {
        return index < rows.size() ? rows.get(index) : null;
    }

    public MboRemote add() throws MXException, RemoteException {
        final Mbo mbo = getMboInstance(this);
        mbo.init();
        mbo.add();
        return mbo;
    }

    public MboRemote getOwner() {
        return owner;
    }

    public void setOwner(final MboRemote owner) {
        this.owner = owner;
    }
}
