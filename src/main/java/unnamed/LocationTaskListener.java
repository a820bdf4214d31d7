/*
 * Pushes a location into holder.locationFlow once a location task ends. On completion it prefers
 * the task's result, then holder.lastKnownLocation, then the Location given at construction. On
 * failure it can only use that construction-time Location. If every candidate is null, the flow
 * keeps its current value.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LocationTaskListener implements OnCompleteListener, OnFailureListener {
   public final Location location;
   public final ServiceChangesBottomSheetBinding flowHolder;

   public LocationTaskListener(ServiceChangesBottomSheetBinding flowHolder, Location location) {
      this.flowHolder = flowHolder;
      this.location = location;
   }

   @Override
   public void onComplete(Task task) {
      ServiceChangesBottomSheetBinding holder = this.flowHolder;
      Location fallback = this.location;
      task.getClass();

      try {
         // Task.getResult throws RuntimeExecutionException when the task failed, which sends
         // control to the catch block below. It is called again on the next line for the value
         // itself.
         if (task.getResult() != null) {
            holder.getClass();
            ((kotlinx.coroutines.flow.MutableStateFlow) holder.locationFlow).setValue(task.getResult());
            return;
         }

         // A null task result falls back to the holder's last known location before the
         // constructor's location.
         Location lastKnown = (Location) holder.lastKnownLocation;
         kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) holder.locationFlow;
         if (lastKnown != null) {
            state.getClass();
            state.setValue(lastKnown);
            return;
         }

         if (fallback != null) {
            state.getClass();
            state.setValue(fallback);
         }
      } catch (RuntimeExecutionException e) {
         // The failure is recorded with Crashlytics. Only the constructor's location can then be
         // used; lastKnownLocation is not consulted on this path.
         FirebaseCrashlytics.getInstance().recordException(e);
         if (fallback != null) {
            kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) holder.locationFlow;
            state.getClass();
            state.setValue(fallback);
         }
      }

   }

   @Override
   public void onFailure(Exception e) {
      e.getClass();
      Location fallback = this.location;
      if (fallback != null) {
         kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) this.flowHolder.locationFlow;
         state.getClass();
         state.setValue(fallback);
      }

   }

   /**
    * Takes the same two values as the first constructor in the opposite order and stores them the
    * same way.
    */
   public LocationTaskListener(Location location, ServiceChangesBottomSheetBinding flowHolder) {
      this.location = location;
      this.flowHolder = flowHolder;
   }
}
