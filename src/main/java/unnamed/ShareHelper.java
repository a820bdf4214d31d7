package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a file to the system share sheet. */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** Shares the file at uri as the given MIME type through a chooser started from context. */
    public static void shareFile(Context context, String uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
