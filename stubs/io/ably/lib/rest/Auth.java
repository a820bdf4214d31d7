// Stand-in for Ably's token authentication (io.ably.lib.rest.Auth), a hosted realtime service. No token is ever
// requested here, so the renewal continuation that built files call (under its minified name) has nothing to do.
package io.ably.lib.rest;

import io.ably.lib.types.ErrorInfo;

public final class Auth {
    public interface AuthUpdateResult {
        void onUpdate(boolean success, ErrorInfo errorInfo);
    }

    public interface RenewAuthResult {
        void onCompletion(boolean success, TokenDetails tokenDetails, ErrorInfo errorInfo);
    }

    public static final class TokenDetails {
        public String token;
        public long expires;
    }

    /** Passes the outcome of a token update on to the renewal callback. */
    public static void a(RenewAuthResult result, TokenDetails tokenDetails, boolean success, ErrorInfo errorInfo) {
        result.onCompletion(success, tokenDetails, errorInfo);
    }
}
