/*
 * Forwards success, error and completion of a single-value source straight to downstream. The mode
 * changes only how onSubscribe stores the upstream Disposable in the shared reference. The two
 * constructors differ only in argument order.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ModeObserver implements MaybeSubscriber, SingleObserver {
   public final byte mode;
   /**
    * Receives every signal unchanged; in every mode each callback forwards it and does nothing
    * else.
    */
   public final MaybeSubscriber downstream;
   public final AtomicReference upstreamRef;

   public ModeObserver(AtomicReference reference, MaybeSubscriber downstream, byte mode) {
      this.mode = mode;
      upstreamRef = reference;
      this.downstream = downstream;
   }

   public ModeObserver(MaybeSubscriber downstream, AtomicReference reference, byte mode) {
      this.mode = mode;
      this.downstream = downstream;
      upstreamRef = reference;
   }

   @Override
   public void onComplete() {
      // Every mode, including unlisted values, forwards completion the same way.
      switch (this.mode) {
         case 0:
            this.downstream.onComplete();
            return;
         case 1:
            this.downstream.onComplete();
            return;
         case 2:
            this.downstream.onComplete();
            return;
         case 3:
            this.downstream.onComplete();
            return;
         default:
            this.downstream.onComplete();
      }
   }

   @Override
   public final void onError(Throwable throwable) {
      // Errors go downstream unchanged in every mode.
      switch (this.mode) {
         case 0:
            this.downstream.onError(throwable);
            return;
         case 1:
            this.downstream.onError(throwable);
            return;
         case 2:
            this.downstream.onError(throwable);
            return;
         case 3:
            this.downstream.onError(throwable);
            return;
         default:
            this.downstream.onError(throwable);
      }
   }

   @Override
   public final void onSubscribe(Disposable2 disposable) {
      // Modes 2 and 3 use setOnce, which keeps an upstream that is already set, disposes the new
      // one and reports the duplicate. The other modes use replace, which swaps in the new
      // Disposable without disposing the old one.
      switch (this.mode) {
         case 0:
            DisposableHelper.replace(this.upstreamRef, disposable);
            return;
         case 1:
            DisposableHelper.replace(this.upstreamRef, disposable);
            return;
         case 2:
            DisposableHelper.setOnce(this.upstreamRef, disposable);
            return;
         case 3:
            DisposableHelper.setOnce(this.upstreamRef, disposable);
            return;
         default:
            DisposableHelper.replace(this.upstreamRef, disposable);
      }
   }

   @Override
   public final void onSuccess(Object object) {
      // Success values go downstream unchanged in every mode.
      switch (this.mode) {
         case 0:
            this.downstream.onSuccess(object);
            return;
         case 1:
            this.downstream.onSuccess(object);
            return;
         case 2:
            this.downstream.onSuccess(object);
            return;
         case 3:
            this.downstream.onSuccess(object);
            return;
         default:
            this.downstream.onSuccess(object);
      }
   }
}
