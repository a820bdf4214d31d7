// Stand-in for media3's MediaSourceEventListener.EventDispatcher, under the name the app's code uses: the window
// index and media period that a media source's load events are reported for.
package unnamed;

public final class SourceEventDispatcher {
    public final int windowIndex;
    public final MediaPeriodKey periodId;

    public SourceEventDispatcher(int windowIndex, MediaPeriodKey periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
