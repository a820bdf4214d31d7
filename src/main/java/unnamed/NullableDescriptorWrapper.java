/*
 * Wraps a SerialDescriptor under a separate serial name. getSerialName returns the given name,
 * while kind, nullability, inline status, elements, annotations and element lookups are all
 * delegated to the original. Two wrappers are equal only when both the name and the wrapped
 * descriptor match. hashCode combines the same two values, so equal wrappers hash alike.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class NullableDescriptorWrapper implements SerialDescriptor {
    public final String name;
    public final SerialDescriptor original;

    public NullableDescriptorWrapper(String name, SerialDescriptor original) {
        // A null original fails fast with NullPointerException; name is not checked.
        original.getClass();
        this.name = name;
        this.original = original;
    }

    @Override
    public final boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public final int getElementIndex(String elementName) {
        // A null element name is rejected here before the lookup reaches the original.
        elementName.getClass();
        return this.original.getElementIndex(elementName);
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the other object to be this exact class. A plain descriptor with the
        // same name and elements is therefore never equal to a wrapper.
        return this == obj || ((obj instanceof NullableDescriptorWrapper) && this.name.equals(((NullableDescriptorWrapper) obj).name) && ObjectUtils.areEqual(this.original, ((NullableDescriptorWrapper) obj).original));
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as 31 times the name's hash plus the original's hash. For example,
        // a name hash of 2 and an original hash of 5 give 67.
        return this.original.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public final String toString() {
        // The wrapper itself is passed to DescriptorPrinter.describe rather than the original.
        return DescriptorPrinter.describe(this);
    }
}
