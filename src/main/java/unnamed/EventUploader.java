package unnamed;

import android.content.Context;

/**
 * Uploads the events stored for a backend (datatransport's Uploader). No backend is reached here,
 * so the runtime only holds it.
 */
public final class EventUploader {
    public final Context context;
    /** The store the uploaded events come from and the store of client health metrics (dropped-event counts); none is wired here. */
    public Object eventStore;
    public Object clientHealthMetricsStore;
    /** The work scheduler a failed upload is scheduled again on; none is wired here. */
    public Object workScheduler;

    public EventUploader(Context context) {
        this.context = context;
    }
}
