// Stand-in for media3's MediaCodecUtil.ScoreProvider: scores a codec for a format, higher first, 0 for unusable.
package unnamed;

public interface CodecScorer {
    int score(Object codec);
}
