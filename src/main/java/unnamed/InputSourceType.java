/*
 * Value type wrapping an input kind number. Two instances are equal when their kinds match, and
 * toString names kind 1 Touch, kind 2 Keyboard and any other kind Error.
 */
package unnamed;

public final class InputSourceType {
    public final int kind;

    public InputSourceType(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InputSourceType && this.kind == ((InputSourceType) other).kind;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.kind);
    }

    @Override
    public final String toString() {
        return this.kind == 1 ? "Touch" : (this.kind == 2 ? "Keyboard" : "Error");
    }
}
