// Stand-in for Compose UI's FixedScale (androidx.compose.ui.layout.FixedScale, the ContentScale of one fixed factor) under its minified name fz3: nothing is drawn, so it keeps its factor.
package unnamed;

public final class fz3 {
    public final float value;

    public fz3(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FixedScale(" + value + ")";
    }
}
