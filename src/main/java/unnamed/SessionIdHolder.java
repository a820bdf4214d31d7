package unnamed;

import android.media.metrics.LogSessionId;

/**
 * A player's log session id (media3's PlayerId together with its API 31 holder, which the code names SessionIdHolder,
 * LogSessionIdHolder and LogSessionHolder): the id the player's metrics session gives it (TaskDispatcher2 sets it),
 * LogSessionId.LOG_SESSION_ID_NONE until then (AudioTrackOutput and RemoteViewsCompat read it, from API 31 only).
 */
public final class SessionIdHolder {
    private LogSessionId logSessionId;

    public LogSessionId getLogSessionId() {
        return this.logSessionId != null ? this.logSessionId : LogSessionId.LOG_SESSION_ID_NONE;
    }

    public void setLogSessionId(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
