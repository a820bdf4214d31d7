/*
 * Pairs a ConnectionResult with an integer error code; the constructor throws NullPointerException
 * when the result is null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionError {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionError(ConnectionResult connectionResult, int errorCode) {
        java.util.Objects.requireNonNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
