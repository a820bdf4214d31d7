/*
 * Singleton MessagePack nil value: it writes nil, prints as null, hashes to 0 and equals any
 * ValueSource whose value type is nil.
 */
package unnamed;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public final class NilValue extends ValueBase2 implements ValueSource {
   public static final NilValue INSTANCE = new NilValue();

   @Override
   public final ValueType getValueType() {
      return ValueType.NIL;
   }

   @Override
   public final String toString() {
      return "null";
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final boolean equals(Object that) {
      if (that == this) {
         return true;
      } else if (!(that instanceof ValueSource)) {
         return false;
      } else {
         // Equality goes by value type, so another nil-typed value compares equal even when it is
         // a different object.
         return ((ValueBase2) (ValueSource) that).getValueType().isNilType();
      }
   }

   @Override
   public final void writeTo(MessagePacker packer) throws java.io.IOException {
      packer.packNil();
   }

   @Override
   public final String asString() {
      return "null";
   }
}
