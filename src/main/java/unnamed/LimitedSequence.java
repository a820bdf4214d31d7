/*
 * Sequence that yields at most count elements of its source. Iteration goes through
 * LimitedSequenceIterator, and take and drop return narrowed sequences over the same source
 * instead of stacking wrappers.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements Sequence, DropTakeSequence {
   public final Sequence source;
   public final int count;
   
   public LimitedSequence(Sequence source, int count) {
      this.source = source;
      this.count = count;

      // A negative count is rejected at construction.
      if (count < 0) {
         ArgumentChecks.fail(Strings.concat("count must be non-negative, but was ", count, '.'));
         throw null;
      }
   }

   @Override
   public final Iterator iterator() {
      return new LimitedSequenceIterator(this);
   }

   @Override
   public final Sequence take(int count) {
      // Taking at least count elements changes nothing, so this is returned; with a limit of 5,
      // take 7 gives this.
      if (count >= this.count) {
         return this;
      }
      return new LimitedSequence(source, count);
   }

   @Override
   public final Sequence drop(int n) {
      int count = this.count;
      // Dropping every element yields the empty sequence. Otherwise, with a limit of 5, drop 2
      // gives a SubSequence of the source from 2 up to 5.
      if (n >= count) {
         return EmptySequence.INSTANCE;
      }
      return new SubSequence(source, n, count);
   }
}
