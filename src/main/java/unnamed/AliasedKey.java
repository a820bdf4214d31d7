/*
 * Holds a key whose code and alias are fixed constants set by the constructor, whatever the
 * arguments, alongside the caller's set and factory. Equality and hashing look only at code.
 */
package unnamed;

import java.util.Set;

public final class AliasedKey {
    public final Integer alias;
    public final int code;
    public final Set values;
    public final ComposeNodeFactory source;

    /**
     * set.getClass() throws on a null set. The factory is stored without a check, and code and
     * alias never depend on the arguments.
     */
    public AliasedKey(Set set, ComposeNodeFactory composeNodeFactory) {
        Integer num = 5;
        set.getClass();
        this.code = 398591036;
        this.alias = num;
        this.values = set;
        this.source = composeNodeFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares codes only, and every instance gets the same code, so any two AliasedKey
        // objects are equal and hashCode agrees.
        return (obj instanceof AliasedKey) && ((long) this.code) == ((AliasedKey) obj).code;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        long j = this.code;
        Integer num = this.alias;
        if (num == null) {
            return j + " without alias";
        }
        return j + " with alias " + num.intValue();
    }
}
