/*
 * Wraps a list of colors as a value whose equality, hash and text all come from the list, so two
 * instances holding equal lists compare equal.
 */
package unnamed;

import java.util.List;

public final class RandomColors extends ListenerHolder {
    public final List colors;

    public RandomColors(List colors) {
        super();
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RandomColors)) {
            return false;
        }
        return ObjectUtils.areEqual(this.colors, ((RandomColors)obj).colors);
    }

    @Override
    public final int hashCode() {
        return this.colors.hashCode();
    }

    @Override
    public final String toString() {
        return "RandomColors(colors=" + this.colors + ")";
    }
}
