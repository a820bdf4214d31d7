/*
 * Abstract base whose two constructors both pass 0 to CountedBase.
 */
package unnamed;

public abstract class FixedCountBase extends CountedBase {
   public FixedCountBase() {
      super(0);
   }

   public FixedCountBase(int count) {
      super(0);
   }
}
