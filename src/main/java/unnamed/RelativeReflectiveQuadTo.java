/*
 * Path node for a relative reflective quadratic segment, stored as a dx, dy offset. Equality and
 * hashing cover both floats.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathNode {
   public final float dx;
   public final float dy;

   public RelativeReflectiveQuadTo(float dx, float dy) {
      super(1);
      this.dx = dx;
      this.dy = dy;
   }
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RelativeReflectiveQuadTo) {
            RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo)other;
            // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which == would
            // not.
            if (Float.compare(this.dx, that.dx) != 0) {
               return false;
            }

            if (Float.compare(this.dy, that.dy) != 0) {
               return false;
            }

            return true;
         }
         return false;
      }
   }
   public int hashCode() {
      // The hash is dx's hash times 31 plus dy's hash, over the same two fields that equals
      // compares.
      return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
   }

   public String toString() {
      return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ")";
   }
}
