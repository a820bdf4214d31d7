package unnamed;

/**
 * A conversation row for a note, shown under the app's name.
 */
public final class NoteRow {
    public final io.intercom.android.sdk.models.Part part;
    public final String appName;

    public NoteRow(io.intercom.android.sdk.models.Part part, String appName) {
        this.part = part;
        this.appName = appName;
    }
}
