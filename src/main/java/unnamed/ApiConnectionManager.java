package unnamed;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

/**
 * Manages the Play services API connections of the app on its handler's thread. A failure that
 * is not resolved on screen is reported to it as message 5.
 */
public final class ApiConnectionManager {
    public final Handler handler;

    public ApiConnectionManager(Handler handler) {
        this.handler = handler;
    }

    public void reportFailure(ConnectionResult result, int clientId) {
        this.handler.sendMessage(this.handler.obtainMessage(5, clientId, 0, result));
    }
}
