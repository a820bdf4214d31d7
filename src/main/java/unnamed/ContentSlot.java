/*
 * Slot provider pairing a content-type function with a content object; getKey always returns null,
 * so slots carry no key, and getType returns the stored function.
 */
package unnamed;

public final class ContentSlot implements SlotProvider {
   public final ContentTypeFunction contentType;
   public final androidx.compose.runtime.internal.a content;

   public ContentSlot(ContentTypeFunction contentType, androidx.compose.runtime.internal.a content) {
      this.contentType = contentType;
      this.content = content;
   }

   @Override
   public final Action1 getKey() {
      return null;
   }

   @Override
   public final Action1 getType() {
      return this.contentType;
   }
}
