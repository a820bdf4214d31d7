/*
 * A corner size that stays at a fixed pixel value whatever the shape size or density.
 */
package unnamed;

public final class AbsoluteCornerSize implements CornerSizeSpec {
   public final float size;

   public AbsoluteCornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float toPx(long shapeSize, DensityScope density) {
      // Ignores both arguments, so a size of 8 gives 8 for a shape of any size at any density.
      return this.size;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AbsoluteCornerSize)) {
         return false;
      } else {
         // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
         // Float.hashCode.
         return Float.compare(this.size, ((AbsoluteCornerSize)other).size) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("CornerSize(size = ", this.size, ".px)");
   }
}
