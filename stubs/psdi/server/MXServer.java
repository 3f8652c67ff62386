// Stand-in for the host server.
package psdi.server;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import psdi.mbo.MboServerInterface;
import psdi.mbo.MboSet;

public class MXServer implements MboServerInterface
{
    private static final MXServer SERVER = new MXServer();
    public final ResourceBundle dictionary = ResourceBundle.getBundle("objects");
    private final Map<String, MboSet> tables = new HashMap<>();

    public static MXServer getMXServer() {
        return SERVER;
    }

    public Date getDate() {
        return new Date();
    }

    /**
     * There is one shared set per name; the real call also takes user info.
     */
    public MboSet getMboSet(final String name) {
        return tables.computeIfAbsent(name, table -> new MboSet(table, null));
    }
}
