/*
 * Value wrapper whose equality, hash and text are those of the wrapped string.
 */
package unnamed;

public final class StringWrapper implements ValueWrapper {
   public final String value;

   public StringWrapper(String value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Equality requires the exact StringWrapper class. A null value makes equals and hashCode
      // throw NullPointerException.
      if (other != null) {
         Class otherClass = other.getClass();
         if (StringWrapper.class == otherClass) {
            StringWrapper wrapper = (StringWrapper)other;
            return this.value.equals(wrapper.value);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
