/*
 * Adapter that implements three Tasks callbacks and hands each event, together with the single
 * TaskCompletionSource it was built with, to a static helper. Failures go to FirestoreClient.f,
 * success results go to FirestoreClient.c after a cast to Map, and continuations go to
 * AsyncQueue.g, whose return value becomes the continuation result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.Map;

/**
 * Forwards task failure, success and continuation to handlers sharing one completion source.
 */
public final class FirestoreTaskCallback implements Continuation, OnSuccessListener, OnFailureListener {
    public final TaskCompletionSource completionSource;

    public FirestoreTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public void onFailure(Exception exception) {
        FirestoreClient.f(this.completionSource, exception);
    }

    @Override
    public void onSuccess(Object obj) {
        // A success value that is not a Map throws ClassCastException here.
        FirestoreClient.c(this.completionSource, (Map) obj);
    }

    @Override
    public Object then(Task task) {
        return AsyncQueue.g(this.completionSource, task);
    }
}
