// Stand-in for the host server: its math helpers.
package psdi.util;

public class MXMath
{
    public static double abs(final double value) {
        return Math.abs(value);
    }
}
