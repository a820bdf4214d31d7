package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Behavior depends on kind. Kind 0 completes a task from a status. Kind 1 removes a result from
 * its owner's pendingResults map.
 */
public final class TaskResultCallback implements StatusCallback {
   public final PendingOperation target;
   // The task source (kind 0) or the owner that tracks pending results (kind 1)
   public final Object payload;
   // 0: completes a task from the status, otherwise: removes the result from its owner
   public final byte kind;
   // Converts the awaited result for the task (kind 0 only)
   public final ResultConverter converter;

   public TaskResultCallback(PendingOperation target, TaskCompletionSource source, ResultConverter converter) {
      this.kind = 0;
      this.target = target;
      this.payload = source;
      this.converter = converter;
   }

   public TaskResultCallback(AnimationCompat owner, BasePendingResult result) {
      this.kind = 1;
      this.target = result;
      // A null owner fails here with NullPointerException, not later in onResult.
      this.payload = Objects.requireNonNull(owner);
      this.converter = null;
   }

   @Override
   public final void onResult(Status status) {
      switch (this.kind) {
   case 0:
         PendingOperation operation = this.target;
         TaskCompletionSource source = (TaskCompletionSource) this.payload;
         // When w0() is true, the operation is awaited with a zero timeout and the task gets its
         // converted result. Otherwise the status becomes the task's exception.
         if (status.w0()) {
            source.setResult(this.converter.convert(operation.await(0L, TimeUnit.MILLISECONDS)));
         } else {
            source.setException(ScheduledTask.toException(status));
         }
         return;
   default:
         ((Map) ((AnimationCompat) this.payload).pendingResults).remove((BasePendingResult) this.target);
         return;
      }
   }
}
