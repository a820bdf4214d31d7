// Stand-in for Cloud Firestore's com.google.firebase.firestore.Transaction. There is no hosted service here, so no
// transaction runs; the continuation that built files call (minified a) answers null.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public final class Transaction {
    public static Object a(Transaction transaction, Task task) {
        return null;
    }
}
