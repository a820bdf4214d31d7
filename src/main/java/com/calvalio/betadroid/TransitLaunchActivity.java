/*
 * Turns a deep-link URI into a launch of TransitActivity and then finishes itself. The URI host
 * picks the mode: "routes" forwards q as query, and "directions" forwards from and to.
 */
package com.calvalio.betadroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TransitLaunchActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = super.getIntent();
		String method = intent.getData().getHost();
		Intent openApp = new Intent(this, TransitActivity.class);
		if("routes".equals(method))
			openApp.putExtra("query", intent.getData().getQueryParameter("q"));
		else if("directions".equals(method))
		{
			String from = intent.getData().getQueryParameter("from");
			String to = intent.getData().getQueryParameter("to");
			if(from == null || to == null)
			{
				// When an end is missing, myl equal to "saddr" sets from to "myl"; any other value
				// sets to, even if to was given.
				String myl = intent.getData().getQueryParameter("myl");
				if(myl != null)
				{
					if(myl.equals("saddr"))
						from = "myl";
					else
						to = "myl";
				}
			}
			openApp.putExtra("from", from);
			openApp.putExtra("to", to);
		}
		super.startActivity(openApp);
		super.finish();
	}
}
