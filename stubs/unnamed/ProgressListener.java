// Stand-in for the Google Play services holder (the recovered code names it ProgressListener) of the task sources
// still pending, kept under lock; a source is removed once its task completes.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class ProgressListener {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
}
