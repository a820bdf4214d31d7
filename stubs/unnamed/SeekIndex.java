// Stand-in for media3's SeekMap under the name the recovered extractor code uses: whether a stream can be sought
// and how long it is.
package unnamed;

public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();
}
