package unnamed;

import android.net.Uri;

import java.io.File;

/** A finished recording: its duration, uri and file. */
public final class AudioRecording {
    public final long duration;
    public final Uri uri;
    public final File file;

    public AudioRecording(long duration, Uri uri, File file) {
        this.duration = duration;
        this.uri = uri;
        this.file = file;
    }
}
