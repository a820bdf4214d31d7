package unnamed;

/** A horizontal and a vertical scale factor. state is the marker the lowered code reads alongside packed factors. */
public final class ScaleFactors {
    public static final int state = 0;

    public final float x;
    public final float y;

    public ScaleFactors(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
