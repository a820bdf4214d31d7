package unnamed;

/**
 * A stream of samples at a constant rate: sampleRate samples a second, sampleCount in all.
 */
public final class SampleTimeline {
    public final long sampleRate;
    public final long sampleCount;

    public SampleTimeline(long sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
