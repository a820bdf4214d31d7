package unnamed;

import android.content.Context;

/**
 * Uploads the events stored for a backend (datatransport's Uploader). No backend is reached here,
 * so the runtime only holds it.
 */
public final class EventUploader {
    public final Context context;

    public EventUploader(Context context) {
        this.context = context;
    }
}
