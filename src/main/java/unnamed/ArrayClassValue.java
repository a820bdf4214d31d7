/*
 * Describes an array class-literal argument as an element name and a positive nesting depth. The
 * constructor builds the text form once, so toString only returns it. Equality and hashing use the
 * name and the depth, not that text.
 */
package unnamed;

public final class ArrayClassValue extends ArgumentValue {
    public final String description;
    public final int dimensions;
    public final String elementName;

    public ArrayClassValue(String str, int i) {
        // A null name throws a NullPointerException here, before any field is set.
        str.getClass();
        super();
        this.elementName = str;
        this.dimensions = i;
        // Depths of zero or less are rejected below. For example, name X with depth 2 gives
        // ArrayKClassValue(kotlin/Array<kotlin/Array<X>>).
        if (i > 0) {
            StringBuilder stringBuilder = new StringBuilder("ArrayKClassValue(");
            for (int i2 = 0; i2 < i; i2++) {
                stringBuilder.append("kotlin/Array<");
            }
            stringBuilder.append(this.elementName);
            int i3 = this.dimensions;
            for (int i4 = 0; i4 < i3; i4++) {
                stringBuilder.append(">");
            }
            stringBuilder.append(")");
            this.description = stringBuilder.toString();
            return;
        }
        ThrowHelper.throwIllegalArgument("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
        // Ends the constructor on this path, so no instance is built for a rejected depth.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayClassValue)) {
            return false;
        }
        ArrayClassValue arrayClassValue = (ArrayClassValue) obj;
        if (!Checks.areEqual(this.elementName, arrayClassValue.elementName) || this.dimensions != arrayClassValue.dimensions) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and added to the depth, so values that equals treats
        // as equal get the same hash.
        return Integer.hashCode(this.dimensions) + (this.elementName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
