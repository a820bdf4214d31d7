// Stand-in for Google Play services' module install service client (the recovered code names it ClientHandle): a
// GmsClient of the module install service; there is no Play services process here, so it never connects.
package unnamed;

public class ClientHandle extends BaseServiceClient {
}
