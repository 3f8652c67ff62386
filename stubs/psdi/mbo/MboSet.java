// Stand-in for the host server: the rows of one object, in memory.
package psdi.mbo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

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

    protected Mbo getMboInstance(final MboSet ms) throws MXException, RemoteException {
        try {
            final String className = MXServer.getMXServer().dictionary.getProperty(this.name, Mbo.class.getName());
            return (Mbo)Class.forName(className).getConstructor(MboSet.class).newInstance(ms);
        } catch (final ReflectiveOperationException e) {
            throw new MXException(e.toString());
        }
    }

    public MboRemote getMbo(final int index) {
        return index < this.rows.size() ? this.rows.get(index) : null;
    }

    public MboRemote add() throws MXException, RemoteException {
        final Mbo mbo = this.getMboInstance(this);
        mbo.init();
        mbo.add();
        return mbo;
    }

    public MboRemote getOwner() {
        return this.owner;
    }

    public void setOwner(final MboRemote owner) {
        this.owner = owner;
    }
}
