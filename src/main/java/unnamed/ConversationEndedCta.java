/*
 * Value holding a title, an int trailing icon and an optional linked conversation id, with equals,
 * hashCode and toString built field by field.
 */
package unnamed;

public final class ConversationEndedCta {
   public final UiText title;
   public final int trailingIcon;
   public final String linkedConversationId;

   public ConversationEndedCta(UiText title, int trailingIcon, String linkedConversationId) {
      this.title = title;
      this.trailingIcon = trailingIcon;
      this.linkedConversationId = linkedConversationId;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof ConversationEndedCta)) {
            return false;
         } else {
            ConversationEndedCta other = (ConversationEndedCta) o;
            // The title is compared with UiText.equals and the icon by value; the id is then
            // compared null-safely.
            if (!this.title.equals(other.title) || this.trailingIcon != other.trailingIcon) {
               return false;
            } else {
               return ObjectUtils.areEqual(this.linkedConversationId, other.linkedConversationId);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the title's value field, not the title object, then folds in the icon and adds the
      // id's hash, using 0 for a null id.
      int result = this.title.value.hashCode() * 31;
      int combined = HashCombiner.combine(this.trailingIcon, result, 31);
      return combined + (this.linkedConversationId == null ? 0 : this.linkedConversationId.hashCode());
   }

   @Override
   public final String toString() {
      // Produces text such as ConversationEndedCta(title=..., trailingIcon=3,
      // linkedConversationId=null).
      return BoolHashing.appendClosing(new StringBuilder("ConversationEndedCta(title=").append(this.title).append(", trailingIcon=").append(this.trailingIcon)
            .append(", linkedConversationId="), this.linkedConversationId, ')');
   }
}
