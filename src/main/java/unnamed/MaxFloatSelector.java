/*
 * Selects, from the FactoryRegistry's entries list, the ParagraphLayoutKey with the largest
 * measure and returns that measure boxed. Kind 0 measures intrinsics, and any other kind measures
 * intrinsics.inner.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxFloatSelector implements NullaryFunction {
   public final byte kind;
   public final FactoryRegistry holder;

   public MaxFloatSelector(FactoryRegistry holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   // Returns the largest measured value among the holder's entries, or 0 when there are none.
   @Override
   public final Object invoke() {
      int kind = this.kind;
      float fallback = 0.0F;
      Object best = null;
      ArrayList entries;
      float bestValue;
      int lastIndex;
      int index;
      Object candidate;
      float value;
      ParagraphLayoutKey bestKey;
      switch (kind) {
         case 0:
            // The entries must be an ArrayList of ParagraphLayoutKey, or the casts fail.
            entries = (ArrayList)this.holder.entries;
            if (!entries.isEmpty()) {
               // The first entry seeds the running best, so the loop starts at index 1.
               best = entries.get(0);
               bestValue = ((ParagraphLayoutKey)best).intrinsics.measure();
               lastIndex = entries.size() - 1;
               if (lastIndex >= 1) {
                  for(index = 1; index < lastIndex + 1; ++index) {
                     candidate = entries.get(index);
                     value = ((ParagraphLayoutKey)candidate).intrinsics.measure();
                     // The strictly-less comparison keeps the earlier entry on ties. Float.compare
                     // ranks NaN above every number, so a NaN measure wins. For example, measures
                     // 3, 7, 7, 2 pick the entry at index 1 and return 7.
                     if (Float.compare(bestValue, value) < 0) {
                        best = candidate;
                        bestValue = value;
                     }

                     if (index == lastIndex) {
                        break;
                     }
                  }
               }
            }

            bestKey = (ParagraphLayoutKey)best;
            // The winning entry is measured again here rather than reusing bestValue, and an empty
            // list returns the 0 fallback.
            return bestKey != null ? bestKey.intrinsics.measure() : fallback;
         default:
            entries = (ArrayList)this.holder.entries;
            if (!entries.isEmpty()) {
               best = entries.get(0);
               bestValue = ((ParagraphLayoutKey)best).intrinsics.inner.measure();
               lastIndex = entries.size() - 1;
               if (lastIndex >= 1) {
                  for(index = 1; index < lastIndex + 1; ++index) {
                     candidate = entries.get(index);
                     value = ((ParagraphLayoutKey)candidate).intrinsics.inner.measure();
                     // Same tie and NaN rules as kind 0, applied to the inner measure.
                     if (Float.compare(bestValue, value) < 0) {
                        best = candidate;
                        bestValue = value;
                     }

                     if (index == lastIndex) {
                        break;
                     }
                  }
               }
            }

            bestKey = (ParagraphLayoutKey)best;
            return bestKey != null ? bestKey.intrinsics.inner.measure() : fallback;
      }
   }
}
