package com.calvalio.droid.shared.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens TransitActivity from a transit:// deep link and then closes itself. The link goes over as
 * the "full_url" extra, which TransitActivity hands to TransitLib.handleDeepLink; the same extras
 * are left in pendingExtras for TransitActivity's next create, which consumes them once.
 */
public class TransitLaunchActivity extends Activity {
    public static Bundle pendingExtras;

    public enum Deeplink {
        ROUTE("routes");

        public final String host;

        Deeplink(String host) {
            this.host = host;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        Bundle extras = new Bundle();
        if (data != null) {
            extras.putString("full_url", data.toString());
        }
        pendingExtras = extras;
        Intent intent = new Intent();
        intent.setClassName(this, "com.calvalio.droid.shared.activity.TransitActivity");
        intent.putExtras(extras);
        startActivity(intent);
        finish();
    }
}
