// Stand-in for Cloud Firestore's server datastore: com.google.firebase.firestore.remote.Datastore. There is no hosted
// service here, so none of its work is ever started and the continuations that built files call (under their minified
// names) find nothing to do: each answers null.
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.Task;

public final class Datastore {
    public static Object b(Datastore datastore, java.util.HashMap results, Task task) {
        return null;
    }

    public static Object a(Datastore datastore, Task task) {
        return null;
    }
}
