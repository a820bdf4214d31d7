/*
 * A float supplier that steps by a fixed amount on each call.
 */
package unnamed;

public final class FloatIncrementer implements FloatSupplier {

   public float current;
   public float increment;

   @Override
   public final float value() {
      // The step is applied before returning, so with current 0 and increment 0.5 the first call
      // gives 0.5, not 0.
      this.current += this.increment;
      return this.current;
   }
}
