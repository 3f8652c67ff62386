// Stand-in for the host server.
package psdi.mbo;

public interface MboServerInterface
{
}
