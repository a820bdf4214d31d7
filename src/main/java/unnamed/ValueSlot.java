/*
 * Replaces value only when it is the expected reference by identity; otherwise it reports and
 * keeps the old value.
 */
package unnamed;

public final class ValueSlot {
   public Object value;

   public final void compareAndSet(Object expected, com.google.common.collect.u2 update) {
      if (value == expected) {
         value = update;
         return;
      }
      IllegalStateLogger.report();
   }
}
