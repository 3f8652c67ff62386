// Stand-in for the host server.
package psdi.util;

public class MXException extends Exception
{
    public MXException(final String message) {
        super(message);
    }
}
