// Stand-in for media3's MaskingMediaSource under the name the recovered code uses: only the timeline it holds, which
// masks the real one until that is known.
package unnamed;

public class SourceOwner {
    public MediaTimeline source;

    public SourceOwner(MediaTimeline source) {
        this.source = source;
    }
}
