/*
 * Supplies a TypeDescriptor for the TypedClassHolder class, created once per instance and returned
 * by every getType call.
 */
package unnamed;

public final class TypedClassHolder implements Typed {
    public final TypeDescriptor typeInfo = new TypeDescriptor(ReflectionAccess.factory.getOrCreateKotlinClass(TypedClassHolder.class));

    @Override
    public final TypeDescriptor getType() {
        return typeInfo;
    }
}
