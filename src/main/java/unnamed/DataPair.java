/*
 * Pairs a media source info with a media period in two final fields set only by the constructor.
 */
package unnamed;

public final class DataPair {
    public final MediaSourceInfo first;
    public final MediaPeriod second;

    public DataPair(MediaSourceInfo first, MediaPeriod second) {
        this.first = first;
        this.second = second;
    }
}
