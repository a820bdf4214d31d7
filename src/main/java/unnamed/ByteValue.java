/*
 * Constant that wraps a byte, typed as the built-in byte primitive, with a text form that is the
 * value plus ".toByte()", so -3 prints as "-3.toByte()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ByteValue extends PayloadBase {
    @Override
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType getType(DeclarationScope scope) {
        scope.getClass();
        BuiltInsModule module = scope.getBuiltIns();
        module.getClass();
        return module.getPrimitiveKotlinType(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).intValue() + ".toByte()";
    }

    public ByteValue(byte b) {
        super(Byte.valueOf(b));
    }
}
