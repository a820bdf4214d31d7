/*
 * Answer payload carrying a list of media items; size, equality and hash all delegate to that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaItemList extends AnswerPayload {
   public final ArrayList mediaItems;

   public MediaItemList(ArrayList mediaItems) {
      this.mediaItems = mediaItems;
   }

   @Override
   public final int size() {
      return this.mediaItems.size();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Identity gives true at once; otherwise the labeled block falls to false unless other is a
      // MediaItemList with an equal list.
      if (this != other) {
         equal: {
            if (other instanceof MediaItemList) {
               MediaItemList that = (MediaItemList)other;
               if (this.mediaItems.equals(that.mediaItems)) {
                  break equal;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, because equal lists have equal hashes.
      return this.mediaItems.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("MediaAnswer(mediaItems=")).append(this.mediaItems).append(")");
      return builder.toString();
   }
}
