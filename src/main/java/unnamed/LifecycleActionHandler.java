/*
 * Handles callbacks for a BaseChooseOnMapFragment, with the branch chosen by the byte variant.
 * Variant 0 refreshes the presenter's selection state. Any other variant tells the fragment its
 * view model is ready. While pendingLocationUpdate is false, it also starts a task on the io
 * scheduler if the location source is not ready, then sets the flag.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class LifecycleActionHandler implements Action1 {
   public final byte variant;
   public final BaseChooseOnMapFragment owner;

   public LifecycleActionHandler(BaseChooseOnMapFragment owner, byte variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (variant) {
         case 0:
            this.owner.getPresenter().selectionState.refresh();
            return Unit.INSTANCE;
         default:
            this.owner.viewModelIsReadyForSubscribe();
            if (!this.owner.pendingLocationUpdate) {
               MapSelectionObserver presenter = this.owner.getPresenter();
               if (!presenter.locationSource.isReady()) {
                  // Subscribed with no callbacks, so an error from the task goes to RxJava's
                  // global error handler rather than back here.
                  Completable.fromRunnable(new DeferredTask(presenter, (byte)21)).observeOn(Schedulers.io()).subscribe();
               }

               // Set even when the source was already ready, so the readiness check runs at most
               // once until something clears the flag.
               this.owner.pendingLocationUpdate = true;
            }

            return Unit.INSTANCE;
      }
   }
}
