/*
 * Holds two non-null strings, with equality and hashing over both strings in order.
 */
package unnamed;

public final class StringPair extends BorderStrokeFactory {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        super();
        str.getClass();
        str2.getClass();
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (!ObjectUtils.areEqual(this.first, stringPair.first)) {
            return false;
        }
        return ObjectUtils.areEqual(this.second, stringPair.second);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * first.hashCode() + second.hashCode(), so swapping the two strings
        // usually changes it.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The strings are joined with no separator, so ("ab", "c") and ("a", "bc") print the same
        // text although they are unequal.
        return this.first + this.second;
    }
}
