// Stand-in for the host server: the server as the business objects see it.
package psdi.mbo;

public interface MboServerInterface
{
}
