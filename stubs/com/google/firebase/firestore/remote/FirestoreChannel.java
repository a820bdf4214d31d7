// Stand-in for Cloud Firestore's server channel: com.google.firebase.firestore.remote.FirestoreChannel. There is no
// hosted service here, so none of its work is ever started and the continuations that built files call (under their
// minified names) find nothing to do: each answers null.
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirestoreChannel {
    public static void b(FirestoreChannel channel, TaskCompletionSource source, Object request, Task task) {
    }

    public static void a(FirestoreChannel channel, StreamingListener listener, Object request, Task task) {
    }

    public interface StreamingListener {
    }
}
