/*
 * Constant naming an enum entry by its class name and entry name. Equality, hashing and the
 * EnumValue(Class.Entry) text are all built from those two strings.
 */
package unnamed;

public final class QualifiedEnumValue extends ConstantValue {
   public final String enumClassName;
   public final String valueName;

   public QualifiedEnumValue(String enumClassName, String valueName) {
      super();
      // Calling getClass on each argument makes a null name throw NullPointerException at
      // construction, so later methods can call hashCode on the names without checks.
      enumClassName.getClass();
      valueName.getClass();
      this.enumClassName = enumClassName;
      this.valueName = valueName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof QualifiedEnumValue)) {
         return false;
      }

      QualifiedEnumValue enumValue = (QualifiedEnumValue)other;

      if (!ObjectUtils.areEqual(enumClassName, enumValue.enumClassName)) {
         return false;
      }
      if (!ObjectUtils.areEqual(valueName, enumValue.valueName)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the standard 31-multiplier combination; equal names give equal hashes.
      int result = enumClassName.hashCode() * 31;
      return valueName.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Yields text such as EnumValue(Color.RED).
      StringBuilder builder = new StringBuilder("EnumValue(");
      builder.append(enumClassName);
      builder.append('.');
      return StringHelper.appendClosing(builder, valueName, ')');
   }
}
