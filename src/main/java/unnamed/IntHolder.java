/*
 * Immutable holder for one int, set from the constructor's ordinal argument.
 */
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int ordinal) {
        this.value = ordinal;
    }
}
