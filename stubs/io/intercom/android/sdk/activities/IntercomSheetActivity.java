// Stand-in for the Intercom SDK: io.intercom.android.sdk.activities.IntercomSheetActivity, a bottom sheet of its
// messenger. g is the sheet's view; H is its minified constant that built files read. There is no messenger here.
package io.intercom.android.sdk.activities;

import android.app.Activity;
import android.view.View;

public class IntercomSheetActivity extends Activity {
    public static int H;
    public View g;
    /** The web view's pending file-chooser callback; null when no pick is waiting. */
    public android.webkit.ValueCallback<android.net.Uri[]> B;

    /** The parameters of the last request that failed; the sheet stays open with them. */
    public java.util.Map<?, ?> failedParams;

    /** The sheet's request went through: the sheet closes. */
    public void x() {
        finish();
    }

    /** The sheet's request with params failed: the sheet stays open and keeps them. */
    public void z(java.util.Map<?, ?> params) {
        this.failedParams = params;
    }
}
