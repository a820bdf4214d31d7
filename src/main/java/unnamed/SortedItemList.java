/*
 * Immutable list of items kept in the natural order of a key extracted from each item, with one
 * shared empty instance.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

public final class SortedItemList {
   public static final Ordering ORDER;
   public static final SortedItemList EMPTY;
   public final ImmutableList items;

   static {
      ORDER = Ordering.natural().onResultOf(new KeyExtractor((byte)3));
      EMPTY = new SortedItemList(ImmutableList.of());
      MathUtils.checkValue(0);
      MathUtils.checkValue(1);
   }

   public SortedItemList(List items) {
      // sortedCopyOf makes a sorted copy, so later changes to the caller's list do not affect this
      // one; it also throws NullPointerException on null elements.
      this.items = ImmutableList.sortedCopyOf(ORDER, items);
   }
}
