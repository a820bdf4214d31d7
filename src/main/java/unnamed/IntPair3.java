/*
 * Holds a mutable pair of ints, start and end, with no checks between them.
 */
package unnamed;

public final class IntPair3 {
   public int start;
   public int end;
}
