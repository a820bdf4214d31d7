// Stand-in for Firestore's internal Util: e is the continuation of voidErrorTransformer, which passes a finished
// task on as no value and rethrows its failure.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;

public final class Util {
    private Util() {
    }

    public static Object e(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    }
}
