// Stand-in for the Intercom SDK's link opener, which the recovered code names unnamed.LinkOpener: it opens a link of
// a message in the browser. The Intercom Api client and the in-app flag only matter to Intercom's own help center.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;


public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(String url, Context context, ApiClient api, boolean inApp) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("LinkOpener", "No app opens " + url, e);
        }
    }
}
