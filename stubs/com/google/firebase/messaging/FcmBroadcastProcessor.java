// Stand-in for Firebase Cloud Messaging's broadcast processor: com.google.firebase.messaging.FcmBroadcastProcessor.
// There is no hosted service here, so none of its work is ever started and the continuations that built files call
// (under their minified names) find nothing to do: each answers null.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    public static Object a(Context context, Intent intent, boolean binding, Task task) {
        return null;
    }
}
