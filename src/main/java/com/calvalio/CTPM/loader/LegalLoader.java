/*
 * Loads legal information items from the shared TransitLib instance through the native
 * getLegalInfos, returning its array unchanged.
 */
package com.calvalio.CTPM.loader;

import android.content.Context;

import com.calvalio.CTPM.data.TransitLib;
import com.calvalio.CTPM.model.cpp.LegalItem;

public class LegalLoader extends BaseLoader<LegalItem[]> {

	public LegalLoader(Context context) {
		super(context);
	}

	@Override
	public LegalItem[] loadInBackground() {
		TransitLib library = TransitLib.getInstance(super.getContext());
		return library.getLegalInfos();
	}
}
