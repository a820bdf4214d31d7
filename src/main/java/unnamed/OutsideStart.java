/*
 * Holds a pixel inset as a value object, compared and hashed by its float.
 */
package unnamed;

public final class OutsideStart {
   public final float insetPx;

   public OutsideStart(float insetPx) {
      this.insetPx = insetPx;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutsideStart)) {
         return false;
      } else {
         OutsideStart start = (OutsideStart)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches the Float.hashCode used below.
         return Float.compare(this.insetPx, start.insetPx) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.insetPx);
   }

   @Override
   public final String toString() {
      return Helpers.concatFloat("OutsideStart(insetPx=", this.insetPx, ")");
   }
}
