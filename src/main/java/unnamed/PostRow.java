package unnamed;

/**
 * A conversation row for a post, shown under the app's name.
 */
public final class PostRow {
    public final io.intercom.android.sdk.models.Part part;
    public final String appName;

    public PostRow(io.intercom.android.sdk.models.Part part, String appName) {
        this.part = part;
        this.appName = appName;
    }
}
