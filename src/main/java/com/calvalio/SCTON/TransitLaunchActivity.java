/*
 * Handles deep links by the URI host. "routes" passes q on as the search query, and "directions"
 * passes from and to, filling a missing end from myl. In every case it then starts TransitActivity
 * and closes itself.
 */
package com.calvalio.SCTON;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TransitLaunchActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = super.getIntent();
		String directions = intent.getData().getHost();

		Intent appIntent = new Intent(this, TransitActivity.class);		
		if ("routes".equals(directions)) {
			String query = intent.getData().getQueryParameter("q");			
			appIntent.putExtra("query", query);
		} else if("directions".equals(directions)) {
			String fromLoc = intent.getData().getQueryParameter("from");
			String toLoc = intent.getData().getQueryParameter("to");
			
			if(fromLoc == null || toLoc == null)
			{
				String myLoc = intent.getData().getQueryParameter("myl");
				if(myLoc != null)
				{
					// "saddr" makes the current location the start; any other value makes it the
					// destination.
					if(myLoc.equals("saddr"))
						fromLoc = "myl";
					else
						toLoc = "myl";
				}
			}
			appIntent.putExtra("from", fromLoc);
			appIntent.putExtra("to", toLoc);
		}
		
		super.startActivity(appIntent);
		super.finish();
	}
}
