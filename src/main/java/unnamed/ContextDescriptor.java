/*
 * Wraps another serial descriptor and tags it with a class, giving the serial name
 * original<qualified class name>. Element names, annotations, descriptors, optionality, count and
 * kind are all read straight from the wrapped descriptor's fields. The wrapper therefore describes
 * the same structure under a distinct name, and it always reports itself as non-nullable and
 * non-inline.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class ContextDescriptor implements SerialDescriptor
{
    public final DescriptorBase original;
    public final ClassMetadata kClass;
    public final String serialName;
    
    public ContextDescriptor(final DescriptorBase original, final ClassMetadata kClass) {
        // A null class fails here with NullPointerException before any field is assigned.
        kClass.getClass();
        this.original = original;
        this.kClass = kClass;
        // Example: an original named Foo and a class a.b.Bar give the name Foo<a.b.Bar>.
        this.serialName = this.original.serialName + '<' + kClass.getQualifiedName() + '>';
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @Override
    public final int getElementIndex(final String s) {
        // A null name fails here with NullPointerException rather than inside the wrapped lookup.
        s.getClass();
        return this.original.getElementIndex(s);
    }

    @Override
    public final boolean equals(final Object o) {
        final ContextDescriptor obj;
        if (o instanceof ContextDescriptor) {
            obj = (ContextDescriptor) o;
        }
        else {
            obj = null;
        }
        // Two wrappers are equal only when their wrapped descriptors are equal and bm5.m holds for
        // the two class values. The serial name is not compared, since it follows from those two.
        return obj != null && this.original.equals(obj.original) && bm5.m(obj.kClass, this.kClass);
    }

    @Override
    public final List getElementAnnotations(final int n) {
        // The index is not checked here, so an out-of-range n throws
        // ArrayIndexOutOfBoundsException from the wrapped arrays, as do the other element
        // accessors.
        return this.original.elementAnnotations[n];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int n) {
        return this.original.elementDescriptors[n];
    }

    @Override
    public final int getElementsCount() {
        return this.original.elementsCount;
    }

    @Override
    public final boolean isElementOptional(final int n) {
        return this.original.elementOptionality[n];
    }

    @Override
    public final String getElementName(final int n) {
        return this.original.elementNames[n];
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // Adds the serial name's hash, which already embeds the class name, to the class hash
        // weighted by 31.
        return this.serialName.hashCode() + this.kClass.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final KindType getKind() {
        return this.original.kind;
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}
