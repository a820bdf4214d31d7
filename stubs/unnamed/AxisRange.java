// Stand-in for Compose UI's ScrollAxisRange: the current scroll value and the largest one, each read
// when asked.
package unnamed;

public final class AxisRange {
    public final Action0 value;
    public final Action0 maxValue;

    public AxisRange(Action0 value, Action0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + this.value.invoke() + ", maxValue=" + this.maxValue.invoke() + ")";
    }
}
