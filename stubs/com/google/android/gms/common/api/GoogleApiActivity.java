// Stands in for Play services' GoogleApiActivity, the activity that starts a connection
// resolution's pending intent; b is the flags of the pending intent it is given.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;

public class GoogleApiActivity extends Activity {
    public static final int b = PendingIntent.FLAG_IMMUTABLE;
}
