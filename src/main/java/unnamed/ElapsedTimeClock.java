/*
 * Tracks a playback position in microseconds as a stored baseTime plus scaled real time since
 * startTime, with real time read from SystemClock.elapsedRealtime. Time only advances after start,
 * and until then getElapsedTime returns baseTime unchanged.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeClock implements PlaybackClock {
    public long baseTime;
    public final TimeSource clockSource;
    public PlaybackParams playbackParams;
    public boolean running;
    public long startTime;

    public ElapsedTimeClock(TimeSource clockSource) {
        this.clockSource = clockSource;
        this.playbackParams = PlaybackParams.DEFAULT;
    }

    public final void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
        if (this.running) {
            // clockSource is only null-checked here, and the reading always comes from
            // SystemClock.
            this.clockSource.getClass();
            this.startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override // unnamed.PlaybackClock
    public final PlaybackParams getPlaybackParams() {
        return this.playbackParams;
    }

    @Override // unnamed.PlaybackClock
    public final void setPlaybackParams(PlaybackParams playbackParams) {
        // Time elapsed so far is folded into baseTime first, so the old speed applies to that time
        // and the new speed applies only from now on.
        if (this.running) {
            setBaseTime(getElapsedTime());
        }
        this.playbackParams = playbackParams;
    }

    @Override // unnamed.PlaybackClock
    public final long getElapsedTime() {
        long position = this.baseTime;
        if (!this.running) {
            return position;
        }
        this.clockSource.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        PlaybackParams params = this.playbackParams;
        // At normal speed the elapsed time is converted directly, otherwise it is scaled by the speed factor
        return (params.speed == 1.0F ? MathUtils.msToUs(elapsedRealtime) : elapsedRealtime * params.scaledUsPerMs) + position;
    }

    public final void start() {
        // Calling start again while running keeps the existing startTime, so no time is lost.
        if (!this.running) {
            this.clockSource.getClass();
            this.startTime = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
}
