/*
 * Stateless marker: every instance equals every other, all share one fixed hash code, and each
 * prints as PrimaryNotEditable.
 */
package unnamed;

public final class PrimaryNotEditableMarker {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PrimaryNotEditableMarker) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
