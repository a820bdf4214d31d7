/*
 * Pairs a key with a ValueProvider, but equality and hashing use the key alone, so two wrappers
 * with equal keys and different providers count as the same.
 */
package unnamed;

public final class KeyWrapper {
   public final ValueProvider provider;
   public final Object key;

   public KeyWrapper(Object key, ValueProvider provider) {
      this.key = key;
      this.provider = provider;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      if (this != other) {
         if (other == null) {
            return false;
         }

         Class type = other.getClass();
         if (KeyWrapper.class != type) {
            return false;
         }

         // The key must be non-null: a null key throws NullPointerException here and in hashCode.
         if (this.key.equals(((KeyWrapper)other).key)) {
            return true;
         }
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
