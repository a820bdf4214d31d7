/*
 * Stateless key where every instance equals every other. So hashCode must match across all
 * instances as well, and it hashes only the class object.
 */
package unnamed;

import java.util.Objects;

public final class DefaultKey implements DefaultsHolder {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof DefaultKey) {
         result = true;
      } else {
         result = false;
      }
      return result;
   }

   @Override
   public final int hashCode() {
      Class type = DefaultKey.class;
      Object[] values = new Object[]{type};
      int hash = Objects.hash(values);
      return hash;
   }
}
