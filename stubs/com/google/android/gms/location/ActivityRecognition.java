// Stand-in for Google Play services Location: com.google.android.gms.location.ActivityRecognition. There is no
// motion sensor behind it here: a request for updates is accepted and no update is ever sent.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivityRecognition {
    private ActivityRecognition() {
    }

    public static Client getClient(Context context) {
        return new Client();
    }

    /** The ActivityRecognitionClient. */
    public static final class Client {
        public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
            return Tasks.forResult(null);
        }

        public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
            return Tasks.forResult(null);
        }
    }
}
