// Stand-in for the Intercom SDK: io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity, the help
// center's article search screen. There is no help center here: the activity is a plain one.
package io.intercom.android.sdk.helpcenter.search;

import android.app.Activity;

public class IntercomArticleSearchActivity extends Activity {
    /** The companion's minified static, which lowered callers read and drop before starting the screen. */
    public static final int e = 0;
}
