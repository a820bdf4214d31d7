/*
 * Wraps a string so it can be used as a key that hashes and compares without regard to case, while
 * toString returns the string as it was given.
 */
package unnamed;

public final class CaseInsensitiveKey {
    public final String key;
    public final int hash;

    public CaseInsensitiveKey(final String key) {
        key.getClass();
        this.key = key;
        int h = 0;
        for (int length = key.length(), i = 0; i < length; ++i) {
            // This uses the same multiplier-31 scheme as String.hashCode but over lower-cased
            // chars, so keys that differ only in case hash alike: "AB" and "ab" both give 97*31+98
            // = 3105.
            h = h * 31 + Character.toLowerCase(key.charAt(i));
        }
        this.hash = h;
    }

    @Override
    public final boolean equals(Object o) {
        // Any other type, and null, ends up as a null reference below, so the result is false.
        if (!(o instanceof CaseInsensitiveKey)) {
            o = null;
        }
        final CaseInsensitiveKey caseInsensitiveKey = (CaseInsensitiveKey) o;
        if (caseInsensitiveKey != null) {
            final String key = caseInsensitiveKey.key;
            if (key != null && key.equalsIgnoreCase(this.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
