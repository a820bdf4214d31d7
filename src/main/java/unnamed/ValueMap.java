package unnamed;

import java.util.Map;

/** A map of named values; two are equal when their entries are. */
public final class ValueMap {
    /** The map with no values. */
    public static final ValueMap EMPTY = new ValueMap(java.util.Collections.emptyMap());

    public final Map entries;

    public ValueMap(Map entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ValueMap) && this.entries.equals(((ValueMap) other).entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }
}
