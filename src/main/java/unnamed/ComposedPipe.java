/*
 * Chains two modifiers into one, with folding and queries visiting first and then second. any
 * stops once first matches, and all stops once first fails. Equality and hash take the parts in
 * order, so swapping them gives an unequal pipe.
 */
package unnamed;

public final class ComposedPipe implements Modifier2 {
   public final Modifier2 first;
   public final Modifier2 second;

   public ComposedPipe(Modifier2 first, Modifier2 second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object foldIn(Object initial, BinaryInvoker operation) {
      // The first modifier's fold result seeds the second's: folding "" with a joiner feeds
      // first's output into second.
      Object intermediate = this.first.foldIn(initial, operation);
      return this.second.foldIn(intermediate, operation);
   }

   @Override
   public final boolean any(Action1 predicate) {
      boolean result;
      if (!this.first.any(predicate) && !this.second.any(predicate)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final boolean all(DispatchLambda3 dispatch) {
      boolean result;
      if (this.first.all(dispatch) && this.second.all(dispatch)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other instanceof ComposedPipe) {
         ComposedPipe that = (ComposedPipe)other;
         Modifier2 otherFirst = that.first;
         // Both parts must match pairwise, first with first and second with second.
         if (!this.first.equals(otherFirst) || !ObjectUtils.areEqual(this.second, that.second)) {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      // hash = second * 31 + first; with a first hash of 1 and a second hash of 2 this gives 63.
      return this.second.hashCode() * 31 + firstHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[");
      NodeUpdater joiner = new NodeUpdater((byte)19);
      // Folds every element into one string with a mode-19 node updater, then closes it with ']'
      // after the '[' prefix.
      String joined = (String)this.foldIn("", joiner);
      return HashCombiner.closeWith(builder, joined, ']');
   }
}
