/*
 * Wraps a non-null string as a TypedValue with value equality. equals and hashCode both use only
 * the string, so equal values always hash alike.
 */
package unnamed;

public final class StringValue extends TypedValue {
    public final String value;

    public StringValue(String str) {
        // A null string throws at construction.
        str.getClass();
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        String str = this.value;
        StringValue stringValue = (StringValue) obj;
        if (!ObjectUtils.areEqual(str, stringValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
