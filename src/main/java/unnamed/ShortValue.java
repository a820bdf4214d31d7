/*
 * A numeric constant that holds a short, is typed as the built-in SHORT and prints in Kotlin
 * source form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ShortValue extends NumericConstant {
    public ShortValue(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType getType(DeclarationScope declarationScope) {
        BuiltIns builtIns = declarationScope.getKind();
        return builtIns.getPrimitiveType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // Example: the value 7 prints as "7.toShort()".
        return ((Number) value).intValue() + ".toShort()";
    }
}
