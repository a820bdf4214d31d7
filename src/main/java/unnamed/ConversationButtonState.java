/*
 * Immutable button state made of whether to show it, an optional icon resource and its text,
 * compared and hashed by value.
 */
package unnamed;

public final class ConversationButtonState {
   public final boolean showButton;
   public final Integer iconRes;
   public final TextResource text;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConversationButtonState) {
            ConversationButtonState that = (ConversationButtonState) other;
            // iconRes may be null and is compared through ObjectUtils.areEqual, while text is
            // dereferenced directly and so must be non-null.
            if (this.showButton == that.showButton && ObjectUtils.areEqual(this.iconRes, that.iconRes) && this.text.equals(that.text)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      return "ConversationButtonState(showButton=" + this.showButton + ", iconRes=" + this.iconRes + ", text=" + this.text + ')';
   }

   public ConversationButtonState(boolean showButton, Integer iconRes, TextResource text) {
      super();
      this.showButton = showButton;
      this.iconRes = iconRes;
      this.text = text;
   }

   @Override
   public final int hashCode() {
      // With showButton true and iconRes null: 1231 * 31 = 38161, then (38161 + 0) * 31 = 1182991,
      // plus the hash of text.value.
      int result = Boolean.hashCode(this.showButton) * 31;
      Integer iconRes = this.iconRes;
      result = (result + (iconRes == null ? 0 : iconRes.hashCode())) * 31;
      return this.text.value.hashCode() + result;
   }
}
