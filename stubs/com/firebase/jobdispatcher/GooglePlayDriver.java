// Stand-in for Firebase JobDispatcher: com.firebase.jobdispatcher.GooglePlayDriver (no Play services
// here: it runs nothing).
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver {
    public GooglePlayDriver(Context context) {
    }
}
