/*
 * Loads the installed agency feed bundles by asking the shared TransitLib singleton, whose
 * libraries are loaded on first use.
 */
package com.calvalio.TAT.loader;

import android.content.Context;

import com.calvalio.TAT.data.TransitLib;
import com.calvalio.TAT.model.cpp.AgencyFeedBundle;

public class BundleLoader extends BaseLoader<AgencyFeedBundle[]> {
    public BundleLoader(Context context) {
        super(context);
    }

    @Override
    public AgencyFeedBundle[] loadInBackground() {
        return TransitLib.getInstance(getContext()).getBundles();
    }
}
