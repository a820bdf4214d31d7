// Stand-in for Cloud Firestore's transaction: com.google.firebase.firestore.core.Transaction. There is no hosted
// service here, so no transaction runs; the continuation that built files call (minified a) answers null.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public final class Transaction {
    public static Object a(Transaction transaction, Task task) {
        return null;
    }
}
