// Stand-in for Compose text's LineBreak, under the name the re-homed saver code gives it: the packed line break strategy, strictness and word break.
package unnamed;

public final class BreakValue {
    public final int value;

    public BreakValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BreakValue && ((BreakValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
