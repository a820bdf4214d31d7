/*
 * Singleton marker whose instances compare equal by exact class and share a constant hash, so any
 * two Sentinel objects act as the same key in sets and maps.
 */
package unnamed;

public final class Sentinel {
   public static final Sentinel INSTANCE = new Sentinel();

   static {
      MathUtils.checkValue(1);
      MathUtils.checkValue(2);
      MathUtils.checkValue(3);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other != null && Sentinel.class == other.getClass();
   }

   @Override
   public final int hashCode() {
      return 29791;
   }
}
