// Stand-in for Ably's push activation context (io.ably.lib.push.ActivationContext), under the name
// of the listener body the lowered code calls: the registration token's task is passed on to the
// callback.
package io.ably.lib.push;

import com.google.android.gms.tasks.Task;

import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;

public class ActivationContext {
    public static void a(Callback callback, Task task) {
        if (task.isSuccessful()) {
            callback.onSuccess(task.getResult());
        } else {
            callback.onError(new ErrorInfo("Unable to get registration token", 500, 40000));
        }
    }
}
