/*
 * Immutable range from start to end that carries an item and a string tag, and rejects start
 * greater than end at construction. copy$default rebuilds a range, taking item, start or end from
 * the old range when that field's mask bit is set. The tag is always kept.
 */
package unnamed;

public final class Range2 {
   public final int end;
   public final String tag;
   public final Object item;
   public final int start;

   public static Range2 copy$default(Range2 range, Object newItem, int newStart, int newEnd, int mask) {
      Object item = newItem;
      // Mask bits: 1 keeps the item, 2 keeps start, 4 keeps end; e.g. mask 6 with newItem x takes
      // item x and the old start and end.
      if ((mask & 1) != 0) {
         item = range.item;
      }

      int start = newStart;
      if ((mask & 2) != 0) {
         start = range.start;
      }

      int end = newEnd;
      if ((mask & 4) != 0) {
         end = range.end;
      }

      return new Range2(start, end, item, range.tag);
   }

   public Range2(int start, int end, Object item, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
      boolean ordered;
      // start equal to end is allowed, giving an empty range; e.g. start 5 with end 3 throws
      // through Preconditions.
      if (this.start <= this.end) {
         ordered = true;
      } else {
         ordered = false;
      }

      if (!ordered) {
         Preconditions.throwIllegalArgument("Reversed range is not supported");
      }
   }


   public String toString() {
      return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
   }

   public int hashCode() {
      Object item = this.item;
      int hash;
      if (item == null) {
         hash = 0;
      } else {
         hash = item.hashCode();
      }

      // A null item hashes as 0. start and then end are folded in through HashCodes.combine, and
      // the tag's hash is added last.
      int withStart = HashCodes.combine(this.start, hash * 31, 31);
      int withEnd = HashCodes.combine(this.end, withStart, 31);
      return this.tag.hashCode() + withEnd;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Range2) {
            Range2 range = (Range2)other;
            if (ObjectUtils.areEqual(this.item, range.item)) {
               if (this.start != range.start) {
                  return false;
               }

               if (this.end != range.end) {
                  return false;
               }

               if (ObjectUtils.areEqual(this.tag, range.tag)) {
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public Range2(int start, int end, Object item) {
      // The tag defaults to the empty string.
      this(start, end, item, "");
   }
}
