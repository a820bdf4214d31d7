/*
 * Value object holding a name and a value, both checked non-empty, plus an enabled flag, with
 * equality and hashing over those three and a toString that returns just the name.
 */
package unnamed;

import java.util.Arrays;

public final class NamedFlagPair {
    public final String name;
    public final String value;
    public final boolean enabled;

    public NamedFlagPair(String name, String value, boolean enabled) {
        Preconditions.checkNotEmpty(name);
        this.name = name;
        Preconditions.checkNotEmpty(value);
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedFlagPair)) return false;
        NamedFlagPair namedFlagPair = (NamedFlagPair) o;
        // The third areEqual compares null with null, so equality rests on name, value and enabled
        // alone.
        return CoroutineIntrinsics.areEqual(name, namedFlagPair.name) && CoroutineIntrinsics.areEqual(value, namedFlagPair.value)
                && CoroutineIntrinsics.areEqual(null, null)
                && enabled == namedFlagPair.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields together with fixed null and 4225 entries, so objects that are equal
        // always hash alike.
        return Arrays.hashCode(new Object[] {name, value, null, 4225, enabled});
    }

    @Override
    public final String toString() {
        String realName = name;
        // Returns the name itself; a null name goes to checkNotNull and then throws.
        if (realName == null) {
            Preconditions.checkNotNull(null);
            throw null;
        }
        return realName;
    }
}
