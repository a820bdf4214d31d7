package unnamed;

/** A width in dp. */
public final class WidthDp {
    public final float value;

    public WidthDp(float value) {
        this.value = value;
    }
}
