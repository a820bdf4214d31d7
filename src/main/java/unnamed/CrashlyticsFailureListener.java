package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Failure listeners without captures, by kind; kind 13 records the failed launch of the review flow
 * to Crashlytics. n is the failure of a value with no name (a location granularity outside 0 to 2).
 */
public final class CrashlyticsFailureListener implements OnFailureListener {
    public final byte kind;

    public CrashlyticsFailureListener(byte kind) {
        this.kind = kind;
    }

    public static void n() {
        throw new IllegalArgumentException();
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            default:
                exception.getClass();
                FirebaseCrashlytics.getInstance().recordException(exception);
                return;
        }
    }
}
