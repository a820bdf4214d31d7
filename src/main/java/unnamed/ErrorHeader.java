/*
 * An immutable value that pairs a background colour string with a foreground colour string;
 * equality, hashing and text all use both.
 */
package unnamed;

public final class ErrorHeader {
   public final String backgroundColor;
   public final String foregroundColor;

   public ErrorHeader(String backgroundColor, String foregroundColor) {
      // Rejects null colours with NullPointerException, which is why hashCode can call hashCode on
      // both fields without null checks.
      backgroundColor.getClass();
      foregroundColor.getClass();
      this.backgroundColor = backgroundColor;
      this.foregroundColor = foregroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ErrorHeader)) {
         return false;
      } else {
         ErrorHeader header = (ErrorHeader)other;
         if(!ObjectUtils.areEqual(this.backgroundColor, header.backgroundColor)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.foregroundColor, header.foregroundColor);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-based combination; for example, field hashes 2 and 5 give 2 * 31 + 5 = 67.
      int hash = this.backgroundColor.hashCode() * 31;
      return this.foregroundColor.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return HashCombiner.appendClosing(new StringBuilder("ErrorHeader(backgroundColor=").append(this.backgroundColor).append(", foregroundColor="), this.foregroundColor, ')');
   }
}
