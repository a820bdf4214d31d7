package unnamed;

/** A height in dp. */
public final class HeightDp {
    public final float value;

    public HeightDp(float value) {
        this.value = value;
    }
}
