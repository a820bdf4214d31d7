/*
 * Pairs a lower and an upper AnnotatedKotlinType and exposes the lower one as the delegate. Every
 * change returns a new FlexibleType. Nullability and attributes are applied to both bounds, while
 * a new delegate or new annotations touch only the lower bound. The replace and with methods
 * forward to makeNullable, copyAttributes and withAnnotations, so those three hold the logic.
 */
package unnamed;

import java.util.Objects;

public final class FlexibleType extends DelegatingType {
    public final AnnotatedKotlinType lowerBound;
    public final AnnotatedKotlinType upperBound;

    public FlexibleType(final AnnotatedKotlinType lowerBound, final AnnotatedKotlinType upperBound) {
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final AnnotatedKotlinType getDelegate() {
        return lowerBound;
    }

    /**
     * upperBound is carried over as it is; only the lower bound is replaced.
     */
    @Override
    public final DelegatingType replaceDelegate(AnnotatedKotlinType transformedDelegate) {
        return new FlexibleType(transformedDelegate, upperBound);
    }

    @Override
    public final FlexibleType makeNullable(final boolean newNullability) {
        return new FlexibleType(lowerBound.withNullability(newNullability), upperBound.withNullability(newNullability));
    }

    @Override
    public final UnwrappedKotlinType replaceAnnotations(final TypeAnnotations newAnnotations) {
        return withAnnotations(newAnnotations);
    }

    @Override
    public final FlexibleType copyAttributes(TypeAttributes newAttributes) {
        return new FlexibleType(
                Objects.requireNonNull(lowerBound).withAttributes(newAttributes),
                Objects.requireNonNull(upperBound).withAttributes(newAttributes)
        );
    }

    @Override
    public final UnwrappedKotlinType replaceAttributes(TypeAttributes attributes) {
        return copyAttributes(attributes);
    }

    @Override
    public final AnnotatedKotlinType withAttributes(TypeAttributes attributes) {
        return copyAttributes(attributes);
    }

    @Override
    public final AnnotatedKotlinType withNullability(boolean z) {
        return makeNullable(z);
    }

    /**
     * Null annotations fail with NullPointerException, and upperBound keeps its own annotations.
     */
    @Override
    public final AnnotatedKotlinType withAnnotations(TypeAnnotations annotations) {
        annotations.getClass();
        return new FlexibleType(lowerBound.withAnnotations(annotations), upperBound);
    }
}
