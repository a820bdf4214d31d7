package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/**
 * Sends a pending intent from API 34 on, where an activity it starts from the background must be
 * allowed by the options the send passes.
 */
public final class PendingIntentSender {
    private PendingIntentSender() {
    }

    public static void send(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(null, 0, null, null, null, null, options.toBundle());
    }
}
