// Stand-in for the host server.
package psdi.mbo;

import java.rmi.RemoteException;

import psdi.util.MXException;

public interface MboSetRemote
{
    MboRemote getMbo(int index);
    MboRemote add() throws MXException, RemoteException;
}
