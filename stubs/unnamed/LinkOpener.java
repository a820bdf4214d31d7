// Stand-in for the Intercom SDK's link opener, which the recovered code names unnamed.LinkOpener: it opens a link of
// a message in the browser. The app identity and the in-app flag only matter to Intercom's own help center.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.intercom.android.sdk.c;

public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(String url, Context context, c.AppIdentity appIdentity, boolean inApp) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("LinkOpener", "No app opens " + url, e);
        }
    }
}
