/*
 * Pairs a TaskCallback with a TaskCompletionSource created new for each instance, so no two
 * holders share a task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionHolder {
    public final TaskCallback completionCallback;
    public final TaskCompletionSource<Object> completionSource = new TaskCompletionSource<>();

    public CompletionHolder(TaskCallback callback) {
        this.completionCallback = callback;
    }
}
