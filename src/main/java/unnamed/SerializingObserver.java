/*
 * Serializes signals that may arrive from several threads, so downstream sees them one at a time
 * and none after a terminal event. The thread that finds emitting false delivers directly, and
 * other callers queue notifications in a ChunkedList under the lock. The thread delivering onNext
 * then drains the queue until it is empty or a terminal notification ends the drain. terminated
 * stops new signals once completion or an error has been taken.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializingObserver implements StreamSubscriber, Disposable2 {
   public final StreamSubscriber downstream;
   /**
    * Created by the first caller that has to wait; null means nothing is pending.
    */
   public ChunkedList queue;
   /**
    * Volatile so the unlocked fast-path checks see termination; each path checks it again under
    * the lock.
    */
   public volatile boolean terminated;
   public Disposable2 upstream;
   /**
    * True while some thread is delivering to downstream; other callers queue instead.
    */
   public boolean emitting;

   public SerializingObserver(StreamSubscriber downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void dispose() {
      upstream.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return upstream.isDisposed();
   }

   @Override
   public final void onComplete() {
      if (terminated) {
         return;
      }

      synchronized (this) {
         if (terminated) {
            return;
         }

         // Another thread is delivering, so completion is queued for that thread to deliver.
         if (emitting) {
            ChunkedList list = queue;
            if (list == null) {
               list = new ChunkedList();
               queue = list;
            }
            list.add(NotificationLite.complete());
            return;
         }
         // Both flags are set before leaving the lock, so concurrent calls return or queue while
         // downstream completes.
         terminated = true;
         emitting = true;
      }

      downstream.onComplete();
   }

   @Override
   public final void onError(Throwable error) {
      // Errors after termination cannot reach downstream, so they go to the global error handler.
      if (terminated) {
         Preconditions.reportError(error);
         return;
      }

      boolean reportError;
      synchronized (this) {
         if (terminated) {
            reportError = true;
         } else {
            if (emitting) {
               // terminated is set now so later calls stop, and the error is left for the
               // delivering thread's drain, which stops at it.
               terminated = true;
               ChunkedList list = queue;
               if (list == null) {
                  list = new ChunkedList();
                  queue = list;
               }

               // The error takes the first slot of the queued notifications
               Object o = NotificationLite.error(error);
               list.head[0] = o;
               return;
            }

            terminated = true;
            emitting = true;
            reportError = false;
         }
      }

      if (reportError) {
         Preconditions.reportError(error);
      } else {
         downstream.onError(error);
      }
   }

   @Override
   public final void onNext(Object value) {
      if (terminated) {
         return;
      }

      // A null value disposes upstream and is turned into a NullPointerException sent through
      // onError.
      if (value == null) {
         upstream.dispose();
         this.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
         return;
      }

      synchronized (this) {
         if (terminated) {
            return;
         }

         if (emitting) {
            ChunkedList list = queue;
            if (list == null) {
               list = new ChunkedList();
               queue = list;
            }
            list.add(NotificationLite.next(value));
            return;
         }

         emitting = true;
      }

      // Downstream is called outside the lock so other threads can queue in the meantime.
      downstream.onNext(value);

      while (true) {
         ChunkedList q;
         synchronized (this) {
            // The whole queue is taken and cleared under the lock; if it is empty, emitting is
            // released and the drain ends.
            q = queue;
            if (q == null) {
               emitting = false;
               return;
            }
            queue = null;
         }

         StreamSubscriber subscriber = downstream;
         // Each chunk holds four items, the fifth slot links to the next chunk
         for (Object[] array = q.head; array != null; array = (Object[]) array[4]) {
            for (int i = 0; i < 4; i++) {
               Object obj = array[i];
               // A null slot marks the end of the filled items in the last chunk.
               if (obj == null) {
                  break;
               }
               // acceptFull delivers the item and returns true for completion or error, which ends
               // the drain with emitting still set; terminated is already true, so later calls
               // return early.
               if (NotificationLite.acceptFull(obj, subscriber)) {
                  return;
               }
            }
         }
      }
   }

   @Override
   public final void onSubscribe(Disposable2 d) {
      // validate accepts only the first upstream; a second one is disposed and reported.
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         // Downstream receives this object, so its dispose and isDisposed calls reach the
         // upstream.
         downstream.onSubscribe(this);
      }
   }
}
