package unnamed;

/** Maps a time in microseconds to the index of the sample at it. */
public interface SampleIndexer {
    long toSampleIndex(long timeUs);
}
