// Stand-in for the host server: one server, its tables in memory and its data dictionary.
package psdi.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import psdi.mbo.MboServerInterface;
import psdi.mbo.MboSet;

public class MXServer implements MboServerInterface
{
    private static final MXServer SERVER = new MXServer();
    public final Properties dictionary = new Properties();
    private final Map<String, MboSet> tables = new HashMap<>();

    private MXServer() {
        try (InputStream in = MXServer.class.getResourceAsStream("/objects.properties")) {
            this.dictionary.load(in);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static MXServer getMXServer() {
        return SERVER;
    }

    public Date getDate() {
        return new Date();
    }

    public MboSet getMboSet(final String name) {
        return this.tables.computeIfAbsent(name, table -> new MboSet(table, null));
    }
}
