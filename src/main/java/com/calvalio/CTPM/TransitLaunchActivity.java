/*
 * Turns an incoming deep link into an intent for the main activity, then closes itself. Host
 * "routes" passes parameter q as "query"; host "directions" passes from and to, filling a missing
 * end from myl.
 */
package com.calvalio.CTPM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TransitLaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent myIntent = super.getIntent();
        String host = myIntent.getData().getHost();
        Intent intent = new Intent(this, TransitActivity.class);
        if ("routes".equals(host)) {
            String query = myIntent.getData().getQueryParameter("q");
            intent.putExtra("query", query);
        } else if ("directions".equals(host)) {
            String from = myIntent.getData().getQueryParameter("from");
            String to = myIntent.getData().getQueryParameter("to");
            // With either end missing, myl "saddr" sets from to "myl"; any other myl value sets
            // to, even when to was given.
            if (from == null || to == null) {
                String myLocation = myIntent.getData().getQueryParameter("myl");
                if (myLocation != null) {
                    if (myLocation.equals("saddr")) {
                        from = "myl";
                    } else {
                        to = "myl";
                    }
                }
            }

            intent.putExtra("from", from);
            intent.putExtra("to", to);
        }

        super.startActivity(intent);
        super.finish();
    }
}
