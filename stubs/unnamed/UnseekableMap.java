// Stand-in for media3's SeekMap.Unseekable: a stream of a known (or unset) duration that cannot be sought.
package unnamed;

public final class UnseekableMap implements SeekIndex {
    public final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
