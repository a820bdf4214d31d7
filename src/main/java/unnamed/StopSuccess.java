package unnamed;

import android.net.Uri;

import java.io.File;

/** A recording stopped with its file, the file's uri and its duration. */
public final class StopSuccess implements StopRecordingResult {
    public final File file;
    public final Uri uri;
    public final long duration;

    public StopSuccess(File file, Uri uri, long duration) {
        this.file = file;
        this.uri = uri;
        this.duration = duration;
    }
}
