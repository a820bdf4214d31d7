// Stand-in for Compose UI's FixedScale (androidx.compose.ui.layout.FixedScale, the ContentScale of one fixed factor) under its own name (minified as fz3): nothing is drawn, so it keeps its factor.
package unnamed;

public final class FixedScale {
    public final float value;

    public FixedScale(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FixedScale(" + value + ")";
    }
}
