package unnamed;

/**
 * A timed two-axis value: the time it was taken at and its x and y.
 */
public final class Vector3 {
    public final long time;
    public final float x;
    public final float y;

    public Vector3(long time, float x, float y) {
        this.time = time;
        this.x = x;
        this.y = y;
    }
}
