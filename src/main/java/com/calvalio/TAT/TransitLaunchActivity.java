/*
 * Turns an incoming URI into an intent for TransitActivity, starts it and finishes at once. Host
 * "routes" passes parameter q as "query". Host "directions" passes from and to; if either is
 * missing, a "myl" parameter equal to "saddr" sets from to "myl", and any other value sets to.
 * Other hosts start TransitActivity without extras.
 */
package com.calvalio.TAT;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TransitLaunchActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent launch = super.getIntent();
		String host = launch.getData().getHost();
		
		Intent intent = new Intent(this, TransitActivity.class);
		
		if ("routes".equals(host)) {
			String q = launch.getData().getQueryParameter("q");
			intent.putExtra("query", q);
		} else if ("directions".equals(host)) {
			String from = launch.getData().getQueryParameter("from");
			String to = launch.getData().getQueryParameter("to");
			
			if (from == null || to == null) {
				String myLocation = launch.getData().getQueryParameter("myl");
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
