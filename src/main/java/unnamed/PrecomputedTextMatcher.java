/*
 * Matches text that is a platform PrecomputedText or a CompatPrecomputedText; the variant byte is
 * only passed to the base class.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends EmbedBlockHelper {
   @Override
   public final boolean isSpannable(CharSequence sp) {
      return sp instanceof PrecomputedText || sp instanceof CompatPrecomputedText;
   }

   public PrecomputedTextMatcher(byte variant) {
      super(variant);
   }
}
