/*
 * Completion step in a chain that copies query results into a user's collection in a destination
 * app. On success it writes each returned document into that collection under the same id. It then
 * either reports true or starts the copy for the next path. On failure it reports false through
 * the native callback.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

public final class UserDocsCopyListener implements OnCompleteListener {
    public final CppCallbackRef callback;
    public final FirebaseApp app;
    /**
     * Position in paths of the step this listener completes. The chain ends when it reaches the
     * last index.
     */
    public final int index;
    public final String[] paths;
    public final FirebaseApp sourceApp;
    public final String collectionName;
    public final String userId;
    public final String subPath;

    public UserDocsCopyListener(int index, FirebaseApp destApp, FirebaseApp sourceApp, CppCallbackRef callback, String collectionName, String userId, String subPath, String[] paths) {
        this.callback = callback;
        this.app = destApp;
        this.index = index;
        this.paths = paths;
        this.sourceApp = sourceApp;
        this.collectionName = collectionName;
        this.userId = userId;
        this.subPath = subPath;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        CppCallbackRef callback = this.callback;
        // A failed query stops the whole chain at once, so later paths are not copied.
        if(!successful) {
            TransitLib.sendJsonData(callback, "false");
            return;
        }
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance(this.app);
        Object result = task.getResult();
        // The result must be iterable query snapshots. An empty result writes nothing but still
        // moves the chain forward.
        for(Object item: ((Iterable)result)) {
            QueryDocumentSnapshot documentSnapshot = (QueryDocumentSnapshot)item;
            // Every document goes to /users/{userId}/{subPath} with its source id, so repeated
            // runs overwrite rather than duplicate.
            firebaseFirestore.collection("/users/" + this.userId + "/" + this.subPath).document(documentSnapshot.getId()).set(documentSnapshot.getData());
        }
        // With three paths, index 2 reports true, while index 0 moves on to index 1.
        if(this.index == this.paths.length - 1) {
            TransitLib.sendJsonData(callback, "true");
            return;
        }
        // Passes the source app, destination app and callback along unchanged so the next step
        // repeats this flow.
        FirebaseAppProvider.migrateDocuments(this.paths, this.index + 1, this.sourceApp, this.collectionName, this.app, this.userId, callback);
    }
}
