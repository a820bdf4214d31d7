/*
 * Loads the agency feed bundles from the native transit library singleton, creating that singleton
 * with this loader's context if needed.
 */
package com.calvalio.betadroid.loader;

import android.content.Context;

import com.calvalio.betadroid.data.TransitLib;
import com.calvalio.betadroid.model.cpp.AgencyFeedBundle;

public class BundleLoader extends BaseLoader<AgencyFeedBundle[]> {

	public BundleLoader(Context context) {
		super(context);
	}

	@Override
	public AgencyFeedBundle[] loadInBackground() {
		return TransitLib.getInstance(super.getContext()).getBundles();
	}

}
