/*
 * Class initialization builds an attribute key named "DefaultRequest" from this class's Kotlin
 * class and type; if the type lookup throws, the key is built with a null type.
 */
package unnamed;

public abstract class DefaultRequestHolder {
    public static final int VALUE = 0;

    static {
        ClassMetadata kotlinClass = ReflectionAccess.factory.getOrCreateKotlinClass(DefaultRequestHolder.class);
        KTypeHandle kotlinType = null;
        try {
            kotlinType = ReflectionAccess.typeOf(DefaultRequestHolder.class);
        } catch (Throwable th) {
        }
        new AttributeKeyHandle("DefaultRequest", new TypeInfoHandle(kotlinClass, kotlinType));
    }
}
