/*
 * Value type pairing an element type with a nesting depth; equality and hashing use both fields,
 * and toString prints the element wrapped in that many kotlin/Array generics.
 */
package unnamed;

public final class ArrayType {
    public final ElementType elementType;
    public final int dimensions;

    public ArrayType(ElementType elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ArrayType) && this.elementType.equals(((ArrayType) other).elementType) && this.dimensions == ((ArrayType) other).dimensions;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * element hash + dimensions, built from the same two fields that equals
        // compares.
        return Integer.hashCode(this.dimensions) + (this.elementType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int count = this.dimensions;
        // Example: with dimensions 2 and an element printing as E, the result is
        // kotlin/Array<kotlin/Array<E>>; 0 or a negative depth prints just E.
        for (int i2 = 0; i2 < count; i2++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        for (int i3 = 0; i3 < count; i3++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
