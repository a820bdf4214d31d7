/*
 * Interface exposing an index, a count, an offset, a limit and a validity flag.
 */
package unnamed;

public interface ValueSource2 {
   public int getIndex();
   public int getCount();
   public boolean isValid();
   public int getOffset();
   public int getLimit();
}
