// Stand-in for Cloud Firestore's aggregate query: com.google.firebase.firestore.AggregateQuery. There is no hosted
// service here, so none of its work is ever started and the continuations that built files call (under their minified
// names) find nothing to do: each answers null.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AggregateQuery {
    public static Object a(AggregateQuery query, TaskCompletionSource source, Task task) {
        return null;
    }
}
