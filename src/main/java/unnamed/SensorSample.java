package unnamed;

/**
 * A sample ComposeUtils4.resolveOrientationMode tests against threshold: samples order by value. No site gives the
 * threshold's value; it is taken as 0 (a sample at or above zero sets the mode's bit 0).
 */
public final class SensorSample implements Comparable<SensorSample> {
    public static final SensorSample threshold = new SensorSample(0.0F);

    public final float value;

    public SensorSample(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(SensorSample other) {
        return Float.compare(value, other.value);
    }
}
