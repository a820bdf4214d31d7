package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * One query of the contacts provider, run on the calling thread.
 */
public final class ContactsCursorLoader {
    private final Context context;
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;

    public ContactsCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        this.context = context;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    /**
     * Null when the provider gives no cursor; the caller closes the cursor.
     */
    public Cursor query() {
        return context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
    }
}
