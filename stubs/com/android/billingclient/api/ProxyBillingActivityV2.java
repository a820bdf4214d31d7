// Stand-in for Play Billing: com.android.billingclient.api.ProxyBillingActivityV2, the activity that runs a billing
// flow and sends its outcome to p, the caller's result receiver. There is no Play Store here: no flow starts.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver p;
    /** The receiver of an external offer flow's outcome. */
    public ResultReceiver g;
}
