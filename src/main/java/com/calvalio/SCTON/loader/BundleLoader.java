/*
 * Loads the agency feed bundles from the native library through the shared TransitLib instance.
 */
package com.calvalio.SCTON.loader;

import android.content.Context;

import com.calvalio.SCTON.data.TransitLib;
import com.calvalio.SCTON.model.cpp.AgencyFeedBundle;

public class BundleLoader extends BaseLoader<AgencyFeedBundle[]> {

	public BundleLoader(Context context) {
		super(context);
	}

	@Override
	public AgencyFeedBundle[] loadInBackground() {
		return TransitLib.getInstance(getContext()).getBundles();
	}

}
