/*
 * Interaction configuration that forwards every value to a wrapped configuration, except the
 * minimum tap interval, which is fixed at 125 milliseconds.
 */
package unnamed;

public final class DelegatingTimingSource implements InteractionConfig {
   public final InteractionConfig delegate;

   public DelegatingTimingSource(InteractionConfig delegate) {
      // getClass dereferences the argument, so a null delegate fails with NullPointerException at
      // construction rather than on first use.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final long pressTimeoutMillis() {
      return this.delegate.pressTimeoutMillis();
   }

   @Override
   public final long tapTimeoutMillis() {
      return this.delegate.tapTimeoutMillis();
   }

   @Override
   public final long minTapIntervalMillis() {
      // Returns 125 regardless of the delegate and never consults the delegate's own interval.
      return 125L;
   }

   @Override
   public final float touchSlop() {
      return this.delegate.touchSlop();
   }

   @Override
   public final float secondarySlop() {
      return this.delegate.secondarySlop();
   }

   @Override
   public final long minimumTargetSize() {
      return this.delegate.minimumTargetSize();
   }

   @Override
   public final float maxVelocity() {
      return this.delegate.maxVelocity();
   }

   @Override
   public final float lineMargin() {
      return this.delegate.lineMargin();
   }

   @Override
   public final float minVelocity() {
      return this.delegate.minVelocity();
   }
}
