/*
 * Routes a failed Firestore call to one of three TransitLib failure handlers, chosen by the tag.
 * Each handler gets the Crashlytics instance, the key and the exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.shared.data.TransitLib;

/**
 * Records a failed Firestore call. The tag picks the request: 0 a document, 1 a collection, 2 an
 * added item.
 */
public final class FirestoreFailureListener implements OnFailureListener {
    public final FirebaseCrashlytics crashlytics;
    public final String key;
    public final byte tag;

    public FirestoreFailureListener(FirebaseCrashlytics crashlytics, String key, byte tag) {
        this.crashlytics = crashlytics;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void onFailure(Exception ex) {
        // Any tag other than 0 or 1 reaches the item-add handler, not only 2; the returns keep
        // cases 0 and 1 from falling through.
        switch (tag) {
            case 0:
                TransitLib.onFirestoreDocumentFailure(crashlytics, key, ex);
                return;
            case 1:
                TransitLib.onFirestoreDocumentsFailure(crashlytics, key, ex);
                return;
            default:
                TransitLib.onFirestoreItemAddFailure(crashlytics, key, ex);
        }
    }
}
