package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

/**
 * Sends one reply with an error message on a raw callback reference that was already taken.
 */
public final class SendJsonWithErrorTask implements Runnable {
    public final long callbackRef;
    public final String result;
    public final String errorMessage;

    public SendJsonWithErrorTask(long callbackRef, String result, String errorMessage) {
        this.callbackRef = callbackRef;
        this.result = result;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        TransitLib.dispatchJsonDataWithError(this.callbackRef, this.result, this.errorMessage);
    }
}
