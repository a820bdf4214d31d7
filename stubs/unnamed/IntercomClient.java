// Stand-in for the Intercom SDK's client (io.intercom.android.sdk.Intercom) under the name the recovered code gives
// it. There is no Intercom service here: registering a user fails, so the identity stays empty.
package unnamed;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

public final class IntercomClient {
    private static final IntercomClient INSTANCE = new IntercomClient();

    /** The client Intercom's initialize stored (Intercom.client() reads it); null until then. */
    public static IntercomClient instance;

    public final IntercomComponents components = new IntercomComponents();
    /** The registered user's id; empty while no user is registered. */
    public String identity = "";

    public static IntercomClient get() {
        return INSTANCE;
    }

    public void registerIdentifiedUser(io.intercom.android.sdk.identity.e registration, IntercomStatusCallback callback) {
        callback.onFailure(new IntercomError(-1, "No Intercom service here"));
    }
}
