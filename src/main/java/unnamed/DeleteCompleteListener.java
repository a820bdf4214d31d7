/*
 * When a Firestore delete task completes, hands its key and the finished task to
 * TransitLib.onFirestoreItemRemoved.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.calvalio.droid.shared.data.TransitLib;

/** Told when a Firestore item has been deleted. */
public final class DeleteCompleteListener implements OnCompleteListener {
    public final String key;
    public final byte tag;

    public DeleteCompleteListener(String key, byte tag) {
        this.key = key;
        this.tag = tag;
    }

    @Override
    public void onComplete(Task task) {
        // The task is passed as it finished, whether it succeeded or failed.
        TransitLib.onFirestoreItemRemoved(key, task);
    }
}
