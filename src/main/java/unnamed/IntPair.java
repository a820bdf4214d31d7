package unnamed;

/**
 * Pair of two ints compared by identity, since neither equals nor hashCode is overridden.
 */
public final class IntPair {
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }
}
