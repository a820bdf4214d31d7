/*
 * Opens a URL by sending an ACTION_VIEW intent through the stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher {
    public final Context context;

    public UriLauncher(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(BoolHashing.concat("Can't open ", url, "."), e);
        }
    }
}
