/*
 * Represents a type as a lower and upper bound pair, printed as (lower..upper). Each
 * transformation applies the same change to both bounds and builds a new pair, either directly or
 * through DrawableFloatProperty.createFlexibleType. getEnhancement turns an unwrapped result type
 * into a flexible one and attaches the unwrapped type to it through ComposeUtils3.attachDelegate.
 */
package unnamed;

public final class FlexibleTypeImpl extends FlexibleTypeBase implements TypeMarker {
    public FlexibleTypeImpl(AnnotatedKotlinType annotatedKotlinType, AnnotatedKotlinType annotatedKotlinType2) {
        super(annotatedKotlinType, annotatedKotlinType2);
    }

    @Override
    public final String toString() {
        return "(" + this.lowerBound + ".." + this.upperBound + ")";
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType replaceAttributes(AnnotationSet annotationSet) {
        AnnotatedKotlinType annotatedKotlinType = this.lowerBound;
        // getClass() throws NullPointerException for a null bound before any new pair is built.
        annotatedKotlinType.getClass();
        AnnotatedKotlinType annotatedKotlinType2 = this.upperBound;
        annotatedKotlinType2.getClass();
        return new FlexibleTypeImpl(annotatedKotlinType.withAnnotations(annotationSet), annotatedKotlinType2.withAnnotations(annotationSet));
    }

    @Override
    public final DelegatedType makeNullableAsSpecified(boolean z) {
        // Both bounds get the same nullability, so a pair built from non-null and nullable bounds
        // becomes all-nullable or all-non-null.
        return DrawableFloatProperty.createFlexibleType(this.lowerBound.withNullability(z), this.upperBound.withNullability(z));
    }

    @Override
    public final DelegatedType replaceAnnotations(AnnotationSet annotationSet) {
        AnnotatedKotlinType annotatedKotlinType = this.lowerBound;
        annotatedKotlinType.getClass();
        AnnotatedKotlinType annotatedKotlinType2 = this.upperBound;
        annotatedKotlinType2.getClass();
        return new FlexibleTypeImpl(annotatedKotlinType.withAnnotations(annotationSet), annotatedKotlinType2.withAnnotations(annotationSet));
    }

    @Override
    public final DelegatedType refine(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        // The refiner is passed to withAnnotations on each bound.
        return DrawableFloatProperty.createFlexibleType(this.lowerBound.withAnnotations(typeRefiner), this.upperBound.withAnnotations(typeRefiner));
    }

    @Override
    public final DelegatedType getEnhancement(kotlin.reflect.jvm.internal.impl.types.KotlinType resultType) {
        resultType.getClass();
        DelegatedType unwrap = resultType.unwrap();
        DelegatedType enhanced;
        // A result that is already flexible is reused as it is; a plain annotated type becomes a
        // pair from itself to its nullable form; any other kind is reported and null is returned
        // without attaching anything.
        if (unwrap instanceof FlexibleTypeBase) {
            enhanced = unwrap;
        } else {
            if (!(unwrap instanceof AnnotatedKotlinType)) {
                ErrorUtil.reportUnexpected();
                return null;
            }
            AnnotatedKotlinType annotatedKotlinType = (AnnotatedKotlinType) unwrap;
            enhanced = DrawableFloatProperty.createFlexibleType(annotatedKotlinType, annotatedKotlinType.withNullability(true));
        }
        return ComposeUtils3.attachDelegate(enhanced, unwrap);
    }

    @Override
    public final boolean isTrivial() {
        kotlin.reflect.jvm.internal.impl.types.KotlinType lowerBound = this.lowerBound;
        // Trivial only when the lower bound's declaration is a MediaSourceResult and both bounds
        // share a type constructor, as judged by ObjectUtils.sameType.
        return lowerBound.getTypeConstructor().getDeclaration() instanceof MediaSourceResult && ObjectUtils.sameType(lowerBound.getTypeConstructor(), this.upperBound.getTypeConstructor());
    }
}
