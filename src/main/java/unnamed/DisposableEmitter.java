/*
 * RxJava emitter that also reports disposal and accepts a Cancellable or Disposable2 to attach.
 */
package unnamed;

import io.reactivex.functions.Cancellable;

public interface DisposableEmitter extends io.reactivex.Emitter {
    boolean isDisposed();

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable2 disposable);
}
