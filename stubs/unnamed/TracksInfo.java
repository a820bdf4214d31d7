// Stand-in for media3's DefaultTrackSelector.Parameters under the name the recovered track selection gives it: the
// constraints the selector picks tracks by, here the viewport video is sized for (unset by default: no limit) and
// whether the viewport may turn. No media is played here.
package unnamed;

public final class TracksInfo {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final boolean viewportOrientationMayBeDifferent;

    public TracksInfo() {
        this(Integer.MAX_VALUE, Integer.MAX_VALUE, true);
    }

    public TracksInfo(int maxVideoWidth, int maxVideoHeight, boolean viewportOrientationMayBeDifferent) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
        this.viewportOrientationMayBeDifferent = viewportOrientationMayBeDifferent;
    }
}
