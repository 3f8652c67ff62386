// Stand-in for the host server.
package psdi.util;

public class MXMath
{
    public static double abs(final double value) {
        return Math.abs(value);
    }
}
