/*
 * Immutable pair of a value and a flag. isEnabled returns the flag given as nullable, and getValue
 * returns the value.
 */
package unnamed;

public final class FixedTypefaceResult implements Switchable {
   public final Object value;
   public final boolean nullable;

   public FixedTypefaceResult(Object value, boolean nullable) {
      this.value = value;
      this.nullable = nullable;
   }

   @Override
   public final boolean isEnabled() {
      return this.nullable;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
