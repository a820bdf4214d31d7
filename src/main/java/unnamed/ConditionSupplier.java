/*
 * Wraps a boolean check as a no-argument action: kind 0 passes the holder to SharedUtils.evaluate,
 * any other kind passes holder.value to ConditionChecker.check, and the result comes back as a
 * boxed Boolean.
 */
package unnamed;

public final class ConditionSupplier implements Action0 {
   public final byte kind;
   public final ConditionHolder holder;

   public ConditionSupplier(ConditionHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      boolean result;
      switch (this.kind) {
      case 0:
         result = SharedUtils.evaluate(this.holder);
         break;
      default:
         ConditionValue value = this.holder.value;
         result = ConditionChecker.check(value);
         break;
      }

      return result;
   }
}
