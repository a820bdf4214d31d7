/*
 * Hands each finished Firestore write task, together with the document reference it was built
 * with, to TransitLib.onFirestoreItemAdded.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.calvalio.droid.shared.data.TransitLib;

/** Told when a Firestore item has been written. */
public final class DocumentCompleteListener implements OnCompleteListener {
    public final DocumentReference document;
    public final byte tag;

    public DocumentCompleteListener(DocumentReference document, byte tag) {
        this.document = document;
        this.tag = tag;
    }

    @Override
    public void onComplete(Task task) {
        // Every completion is forwarded, whether it succeeded or failed; nothing here checks the
        // task's result.
        TransitLib.onFirestoreItemAdded(document, task);
    }
}
