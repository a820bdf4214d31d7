/*
 * Value type whose only field, color, is always ColorConstants.UNSPECIFIED. Equality goes through
 * ColorComparator.equal, and toString always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
   public final long color;

   public RippleConfiguration() {
      long unspecified = ColorConstants.UNSPECIFIED;
      this.color = unspecified;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once, while a non-RippleConfiguration, including null, is
      // unequal.
      if (this != other) {
         if (other instanceof RippleConfiguration) {
            long otherColor = ((RippleConfiguration)other).color;
            int marker = ColorConstants.marker;
            if (ColorComparator.equal(this.color, otherColor)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int marker = ColorConstants.marker;
      // For example, a color hashing to 5 gives 155.
      return Long.hashCode(this.color) * 31;
   }

   @Override
   public String toString() {
      return "RippleConfiguration(color=" + ColorConstants.describe(this.color) + ", rippleAlpha=null)";
   }
}
