/*
 * Checks whether playback has stayed on one item index for too long. Each call does one of four
 * things: it stops monitoring when the player is not actively playing, keeps waiting, reports a
 * StuckPlayerException after 600000 ms on the same index, or restarts the timer and schedules
 * message 4 for 600000 ms later.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

public final class StuckPlayerWatchdog {
    public int lastIndex;
    public boolean monitoring;
    public long startTimeMs;
    public final EventBuilder eventBuilder;

    public StuckPlayerWatchdog(EventBuilder eventBuilder) {
        this.eventBuilder = eventBuilder;
    }

    public final void checkStuckPlayer() {
        EventBuilder eventBuilder = this.eventBuilder;
        MessageHandler messageHandler = (MessageHandler) eventBuilder.handler;
        PlayerInfo player = (PlayerInfo) eventBuilder.player;
        int currentIndex = player.getCurrentIndex();
        // Not playing, playback state 1 or 4, and index 0 or 1 all end monitoring. post(4) is
        // called only if monitoring was on.
        if (!player.isPlaying() || player.getPlaybackState() == 1 || player.getPlaybackState() == 4 || currentIndex == 0 || currentIndex == 1) {
            if (this.monitoring) {
                messageHandler.post(4);
            }
            this.monitoring = false;
            return;
        }
        ((TimeSource) eventBuilder.clock).getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // On the same index while monitoring, an error is reported once 600000 ms have passed
        // since startTimeMs. Monitoring stays on afterward, so later calls on that index report
        // again.
        if (this.monitoring && this.lastIndex == currentIndex) {
            if (jElapsedRealtime - this.startTimeMs >= 600000L) {
                ErrorSink errorSink = (ErrorSink) eventBuilder.errorSink;
                StuckPlayerException e = new StuckPlayerException(4, 600000);
                errorSink.player.reportError(ExoPlaybackException.createForUnexpected(e, 1003));
            }
            return;
        }
        // A new index, or a first check after monitoring was off, resets the start time to now and
        // records the index.
        this.monitoring = true;
        this.startTimeMs = jElapsedRealtime;
        this.lastIndex = currentIndex;
        messageHandler.post(4);
        messageHandler.handler.sendEmptyMessageDelayed(4, 600000L);
    }
}
