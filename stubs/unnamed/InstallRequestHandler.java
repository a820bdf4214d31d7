// Stand-in for Google Play services' module install client (the recovered code names it InstallRequestHandler): the
// client whose install request a status callback answers for.
package unnamed;

public class InstallRequestHandler {
}
