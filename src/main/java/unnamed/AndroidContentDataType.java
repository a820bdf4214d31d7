/*
 * Holds one autofill content type code as a byte, and bases equality, hashing and the text form on
 * that single byte.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte androidAutofillType;

    public AndroidContentDataType(int i) {
        // The int is narrowed to a byte, which keeps only its low 8 bits, so 257 is stored as 1
        // and equals an instance built from 1.
        this.androidAutofillType = (byte) i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndroidContentDataType) {
            return this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return BoolHashing.surround(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
