/*
 * Loads the list of agency feed bundles from the shared TransitLib instance, returning the native
 * getBundles result unchanged.
 */
package com.calvalio.CTPM.loader;

import android.content.Context;

import com.calvalio.CTPM.data.TransitLib;
import com.calvalio.CTPM.model.cpp.AgencyFeedBundle;

public class BundleLoader extends BaseLoader<AgencyFeedBundle[]> {

	public BundleLoader(Context context) {
		super(context);
	}

	@Override
	public AgencyFeedBundle[] loadInBackground() {
		TransitLib library = TransitLib.getInstance(super.getContext());
		return library.getBundles();
	}

}
