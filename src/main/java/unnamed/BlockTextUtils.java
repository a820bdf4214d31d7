/*
 * Measures a Block's size in characters and moves text break points back so they do not split
 * markup or a surrogate pair; neither static method keeps any state.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.Iterator;
import java.util.List;

public abstract class BlockTextUtils {
   /**
    * A non-empty text returns its length; otherwise each item counts at least 1, so items ["ab",
    * ""] give 2 + 1 = 3, and with no text and no items the result is 1.
    */
   public static final int measureBlock(Block block) {
      String text = block.getText();
      if (text != null && text.length() != 0) {
         return text.length();
      } else {
         List<String> items = block.getItems();
         if (items != null && !items.isEmpty()) {
            int count = 0;
            for (Iterator<String> iterator = items.iterator(); iterator.hasNext(); ) {
               count += Math.max(1, iterator.next().length());
            }
            return count;
         } else {
            return 1;
         }
      }
   }

   // Moves the break point back so it does not fall inside an open tag, an entity or a surrogate pair.
   public static final int findSafeBreak(int index, String text) {
      // The index is clamped to [0, text.length()], so -5 becomes 0 and anything past the end
      // becomes the length.
      int safeEnd = kotlin.ranges.RangesKt.coerceIn(index, 0, text.length());
      int tagStart = StringUtils2.lastIndexOf(text, '<', safeEnd - 1, 4);
      if (tagStart >= 0) {
         int tagEnd = StringUtils2.indexOf(text, '>', tagStart, 4);
         if (tagEnd == -1 || tagEnd >= safeEnd) {
            safeEnd = tagStart;
         }
      }

      int entityStart = StringUtils2.lastIndexOf(text, '&', safeEnd - 1, 4);
      // Only an '&' at most 10 chars back counts: for "a&amp;b" and index 4, entityStart is 1 and
      // no ';' comes before 4, so the break moves to 1.
      if (entityStart >= 0 && safeEnd - entityStart <= 10) {
         int entityEnd = StringUtils2.indexOf(text, ';', entityStart, 4);
         if (entityEnd == -1 || entityEnd >= safeEnd) {
            safeEnd = entityStart;
         }
      }

      // The bounds test guards both charAt calls; a break between a high and a low surrogate steps
      // back one so the pair stays together.
      return 1 <= safeEnd && safeEnd < text.length() && Character.isHighSurrogate(text.charAt(safeEnd - 1)) && Character.isLowSurrogate(text.charAt(safeEnd)) ? safeEnd - 1 : safeEnd;
   }
}
