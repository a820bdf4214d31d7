/*
 * Hands a failed Firestore page read to TransitLib.onFirestorePageFailure, together with the
 * Crashlytics instance, the query key, the page limit and the id the page started after.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.shared.data.TransitLib;

/** Records a failed page read of a Firestore collection, with its limit and start id. */
public final class PaginatedQueryFailureListener implements OnFailureListener {
    public final FirebaseCrashlytics crashlytics;
    public final String key;
    public final int limit;
    public final String afterDocumentId;

    public PaginatedQueryFailureListener(FirebaseCrashlytics crashlytics, String key, int limit, String afterDocumentId) {
        this.crashlytics = crashlytics;
        this.key = key;
        this.limit = limit;
        this.afterDocumentId = afterDocumentId;
    }

    @Override
    public void onFailure(Exception ex) {
        // Nothing is retried here; the exception and the captured fields are passed on exactly as
        // they are.
        TransitLib.onFirestorePageFailure(crashlytics, key, limit, afterDocumentId, ex);
    }
}
