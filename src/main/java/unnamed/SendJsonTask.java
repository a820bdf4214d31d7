package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

/**
 * Sends one reply on a raw callback reference that was already taken from its CppCallbackRef.
 */
public final class SendJsonTask implements Runnable {
    public final long callbackRef;
    public final String result;

    public SendJsonTask(long callbackRef, String result) {
        this.callbackRef = callbackRef;
        this.result = result;
    }

    @Override
    public final void run() {
        TransitLib.dispatchJsonData(this.callbackRef, this.result);
    }
}
