// Stand-in for the Intercom SDK's Api (the client of the Intercom service that the recovered code names ApiClient):
// it keeps the user identity, the service and the session's state, adds the user's request parameters to a request
// (sign, also called populate), and answers the requests that need no handling through defaults. There is no
// Intercom service here: the service fails each request (see c.Config).
package unnamed;

import java.util.Map;

import io.intercom.android.sdk.identity.f;

public final class ApiClient {
    /** The user identity (session is the same identity as the interaction post reads it). */
    public final f identity;
    public final f session;
    public final ApiService service;
    public final SessionState sessionState = new SessionState();
    /** The answer of a request that needs no handling: neither the answer nor a failure changes anything. */
    public final retrofit2.Callback defaults = new retrofit2.Callback() {
        @Override
        public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        }

        @Override
        public void onFailure(retrofit2.Call call, Throwable t) {
        }
    };

    public ApiClient(f identity, ApiService service) {
        this.identity = identity;
        this.session = identity;
        this.service = service;
    }

    /** Adds the user's request parameters (the identity's, none while signed out) to the request's parameters. */
    public void sign(Map params) {
        identity.a();
        params.putAll(identity.f());
    }

    public void populate(Map params) {
        sign(params);
    }

    /** Whether the Intercom session is active. */
    public static final class SessionState {
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
