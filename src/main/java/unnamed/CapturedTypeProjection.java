/*
 * An immutable captured type that wraps a type projection, a captured-type constructor, a
 * nullability flag and type attributes. Every "with" or "refine" operation builds a new instance
 * with one part changed. The nullability changers return the same instance when the flag would not
 * change. toString renders the projection as Captured(p), adding "?" when the type is nullable.
 */
package unnamed;

public final class CapturedTypeProjection extends AnnotatedKotlinType implements CapturedTypeMarker {
    public final TypeProjection projection;
    public final TypeAttributes annotations;
    public final boolean nullable;
    public final CapturedTypeConstructor typeConstructor;

    public CapturedTypeProjection(TypeProjection projection, CapturedTypeConstructor constructor, boolean nullable, TypeAttributes attributes) {
        this.projection = projection;
        this.typeConstructor = constructor;
        this.nullable = nullable;
        this.annotations = attributes;
    }

    @Override
    public TypeAttributes getAnnotations() {
        return this.annotations;
    }

    @Override
    public ErrorTypeName getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }

    /**
     * Only the projection is refined; the constructor, nullability and attributes carry over
     * unchanged. The refine override below gives the same result.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.types.KotlinType refineKotlinType(KotlinTypeRefiner refiner) {
        return new CapturedTypeProjection(this.projection.refine(refiner), this.typeConstructor, this.nullable, this.annotations);
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean z) {
        // Returns this when nothing changes, so callers can compare by identity to see whether a
        // new type was made.
        if (z == this.nullable) {
            return this;
        }
        return new CapturedTypeProjection(this.projection, this.typeConstructor, z, this.annotations);
    }

    @Override
    public UnwrappedType refine(KotlinTypeRefiner refiner) {
        return new CapturedTypeProjection(this.projection.refine(refiner), this.typeConstructor, this.nullable, this.annotations);
    }

    @Override
    public UnwrappedType replaceAnnotations(TypeAttributes attributes) {
        // Delegates to withAnnotations, which always allocates a new instance even when the
        // attributes are the same.
        return this.withAnnotations(attributes);
    }

    @Override
    public AnnotatedKotlinType withNullability(boolean flag) {
        if (flag == this.nullable) {
            return this;
        }
        return new CapturedTypeProjection(this.projection, this.typeConstructor, flag, this.annotations);
    }

    @Override
    public AnnotatedKotlinType withAnnotations(TypeAttributes attributes) {
        return new CapturedTypeProjection(this.projection, this.typeConstructor, this.nullable, attributes);
    }

    @Override
    public String toString() {
        // For example, a projection that prints as "out T" on a nullable instance renders as
        // "Captured(out T)?".
        return "Captured(" + this.projection + ')' + (this.nullable ? "?" : "");
    }
}
