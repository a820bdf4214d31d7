// Stand-in for Cloud Firestore's transaction runner: com.google.firebase.firestore.core.TransactionRunner. There is
// no hosted service here, so none of its work is ever started and the continuations that built files call (under
// their minified names) find nothing to do: each answers null.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public final class TransactionRunner {
    public static void c(TransactionRunner runner, Task userTask, Task task) {
    }

    public static void a(TransactionRunner runner, Transaction transaction, Task task) {
    }
}
