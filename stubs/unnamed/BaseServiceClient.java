// Stand-in for Google Play services' GmsClient under the name the re-homed code in `unnamed` gives it: there is no Play services process here, so a client never connects and has no service to hand out.
package unnamed;

public class BaseServiceClient {
    /** The connected service's binder proxy; never connected here. */
    public Object getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
