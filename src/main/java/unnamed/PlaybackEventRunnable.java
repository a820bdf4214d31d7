/*
 * A deferred task that reports a renderer event. When run, it looks up the renderer at the stored
 * index in the player's holders and sends event 1033 through the player's MediaItemList, carrying
 * that index, the renderer's index byte and the stored boolean.
 */
package unnamed;

public final class PlaybackEventRunnable implements Runnable {
    public final androidx.media3.exoplayer.a player;
    public final int rendererIndex;
    public final boolean value;

    public PlaybackEventRunnable(androidx.media3.exoplayer.a player, int rendererIndex, boolean value) {
        this.player = player;
        this.rendererIndex = rendererIndex;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.a exoPlayerImpl = this.player;
        MediaItemList mediaItemList = exoPlayerImpl.Q;
        RendererHolder[] holders = exoPlayerImpl.a;
        int position = this.rendererIndex;
        // The cast expects a BaseRenderer and throws ClassCastException otherwise; an out-of-range
        // index throws ArrayIndexOutOfBoundsException.
        byte baseIndex = ((BaseRenderer) holders[position].renderer).index;
        EventTime eventTime = mediaItemList.generateEventTime();
        // The same EventTime goes both to sendEvent and into the event data.
        mediaItemList.sendEvent(eventTime, 1033, new PlaybackEventData(eventTime, position, baseIndex, this.value));
    }
}
