/*
 * Bridges a status-and-pending-intent callback to a task: each zzb call passes both values,
 * together with the stored TaskCompletionSource, to a helper that settles the task.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback extends zzq {
    public final TaskCompletionSource source;

    public PendingIntentResultCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        SideSheetHelper.setResultOrException(status, pendingIntent, this.source);
    }
}
