/*
 * Reads through get, isActive and getWeight go to oldValue, while a loaded result goes into
 * futureValue, which waitForValue blocks on. loadFuture starts loadingLock and then either loads a
 * fresh value or reloads from the previous one. On any Throwable it records the failure in the
 * future it returns.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.Executor;

/**
 * Value reference that keeps the previous value while a new one is being loaded.
 */
public final class LoadingValueReference implements ValueReference {

  /**
   * volatile, so a reset made by setValue(null) on one thread is seen by readers on other threads.
   */
  public volatile ValueReference oldValue;

  @Override
  public final boolean isLoading() {
    // Reports loading unconditionally, whatever futureValue holds.
    return true;
  }

  @Override
  public final boolean isActive() {
    return oldValue.isActive();
  }

  @Override
  public final int getWeight() {
    return oldValue.getWeight();
  }

  @Override
  public final ReferenceEntry getEntry() {
    // Has no entry of its own.
    return null;
  }

  @Override
  public final ValueReference copyFor(ReferenceQueue queue, Object value, ReferenceEntry entry) {
    // Returns this same instance for any queue, value or entry, so every copy shares one
    // futureValue.
    return this;
  }

  @Override
  public final void setValue(Object value) {
    // A non-null value completes futureValue and releases waitForValue callers; null instead
    // replaces oldValue with f.X and leaves the future alone.
    if (value != null) {
      futureValue.set(value);
    } else {
      oldValue = com.google.common.cache.f.X;
    }
  }

  public LoadingValueReference() {
    // The no-argument form starts with f.X as the previous value.
    this(com.google.common.cache.f.X);
  }

  public LoadingValueReference(ValueReference oldValue) {
    super();
    this.futureValue = new com.google.common.util.concurrent.s();
    // A Stopwatch, started at the top of loadFuture.
    this.loadingLock = new Stopwatch();
    this.oldValue = oldValue;
  }

  public final com.google.common.util.concurrent.s futureValue;

  public final Stopwatch loadingLock;

  @Override
  public final Object waitForValue() {
    // Blocks until futureValue completes and ignores interrupts while it waits.
    return ComposeUtils.getUninterruptibly(futureValue);
  }

  @Override
  public final Object get() {
    return oldValue.get();
  }

  public final ListenableFuture loadFuture(Object key, com.google.common.cache.b loader) {
    try {
      Stopwatch stopwatch = loadingLock;
      stopwatch.start();
      Object previousValue = oldValue.get();
      Object newValue;
      // A null previous value leaves nothing to reload from, so a full load runs instead.
      if (previousValue == null) {
        newValue = loader.load(key);
        // futureValue is returned when set accepts newValue; when set reports false, l.b(newValue)
        // is returned in its place.
        return futureValue.set(newValue) ? futureValue : com.google.common.util.concurrent.l.b(newValue);
      }
      // Reload path: the loader receives the previous value and returns a future or null.
      ListenableFuture future = loader.reload(key, previousValue);
      // A null reload future yields CompletedFutures.NULL_FUTURE, and futureValue is not set here.
      if (future == null) {
        return CompletedFutures.NULL_FUTURE;
      }
      // Stores the reloaded value once the reload future completes.
      LoadingValueSetter lambda = new LoadingValueSetter(this, (byte) 0);
      Executor executor = com.google.common.util.concurrent.p.a();
      int transformMode = TransformFutureBase.MODE;
      TransformFuture outputFuture = new TransformFuture(future, lambda);
      // The transform is registered as a listener on the reload future, so it runs only after that
      // future completes.
      future.addListener(outputFuture, com.google.common.util.concurrent.p.b(executor, outputFuture));
      return outputFuture;
    } catch (Throwable throwable) {
      AbstractFuture future2;
      // The failure goes into futureValue when it accepts it, so waiters see the exception;
      // otherwise a new n future carries it.
      if (futureValue.setException(throwable)) {
        future2 = futureValue;
      } else {
        future2 = new com.google.common.util.concurrent.n();
        future2.setException(throwable);
      }
      // Restores the thread's interrupt status after an InterruptedException is caught.
      if (throwable instanceof InterruptedException) {
        java.lang.Thread.currentThread().interrupt();
      }
      return future2;
    }
  }
}
