/*
 * Routes a finished Firestore task to one of three TransitLib completion handlers, chosen by the
 * tag. Each handler gets the Crashlytics instance, the key, the native callback reference and the
 * task, which is passed on whether it succeeded or failed.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

/**
 * Answers a Firestore read to the native side. The tag picks the request: 0 a document, 1 a
 * collection, 2 a page of a collection.
 */
public final class FirestoreResultListener implements OnCompleteListener {
    public final FirebaseCrashlytics crashlytics;
    public final String key;
    /**
     * cor is never read here, only handed on, so any reply to native code happens inside the
     * TransitLib handler.
     */
    public final CppCallbackRef cor;
    public final byte tag;

    public FirestoreResultListener(FirebaseCrashlytics crashlytics, String key, CppCallbackRef cor, byte tag) {
        this.crashlytics = crashlytics;
        this.key = key;
        this.cor = cor;
        this.tag = tag;
    }

    @Override
    public void onComplete(Task task) {
        // Tags above 1 all take the page handler; each return stops a case from falling into the
        // next.
        switch (tag) {
            case 0:
                TransitLib.onFirestoreDocumentComplete(crashlytics, key, cor, task);
                return;
            case 1:
                TransitLib.onFirestoreDocumentsComplete(crashlytics, key, cor, task);
                return;
            default:
                TransitLib.onFirestorePageComplete(crashlytics, key, cor, task);
        }
    }
}
