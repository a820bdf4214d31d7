/*
 * Immutable pair of primary and onPrimary colors, with equality, hash and toString built from both
 * fields.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

public final class PrimaryColors {
   public final Colors onPrimary;
   public final Colors primary;

   public PrimaryColors(Colors primary, Colors onPrimary) {
      // getClass() throws NullPointerException on null, so both fields are non-null; hashCode
      // relies on this.
      primary.getClass();
      onPrimary.getClass();
      this.primary = primary;
      this.onPrimary = onPrimary;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof PrimaryColors)) {
            return false;
         }

         PrimaryColors colors = (PrimaryColors)other;
         if (!ObjectUtils.areEqual(this.primary, colors.primary)) {
            return false;
         }

         if (!ObjectUtils.areEqual(this.onPrimary, colors.onPrimary)) {
            return false;
         }
      }

      return result;
   }

   public int hashCode() {
      int hash = this.primary.hashCode();
      return hash * 31 + this.onPrimary.hashCode();
   }

   public String toString() {
      return "PrimaryColors(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ')';
   }
}
