package unnamed;

/** Where a gradient's colors stand across its width, each a fraction from 0 to 1. */
public final class GradientStops {
    private final float[] stops;

    public GradientStops(float[] stops) {
        this.stops = stops;
    }

    public final float[] getStops() {
        return stops;
    }
}
