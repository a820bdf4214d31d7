// Stand-in for Firebase Cloud Messaging's intent service: com.google.firebase.messaging.EnhancedIntentService. There
// is no hosted service here, so none of its work is ever started and the continuations that built files call (under
// their minified names) find nothing to do: each answers null.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class EnhancedIntentService {
    public static void b(EnhancedIntentService service, Intent intent, Task task) {
    }
}
