// Stand-in for Compose's TextAlign as lowered code boxes it (the value class's int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), under the name the lowered callers give the box.
package unnamed;

public final class MaxLinesConfig {
    public final int value;

    public MaxLinesConfig(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MaxLinesConfig && ((MaxLinesConfig) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
