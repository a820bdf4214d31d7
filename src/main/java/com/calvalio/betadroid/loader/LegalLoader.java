/*
 * Loads the legal information entries from the native transit library singleton, creating it with
 * this loader's context if it does not exist.
 */
package com.calvalio.betadroid.loader;

import android.content.Context;

import com.calvalio.betadroid.data.TransitLib;
import com.calvalio.betadroid.model.cpp.LegalItem;

public class LegalLoader extends BaseLoader<LegalItem[]> {

	public LegalLoader(Context context) {
		super(context);
	}

	@Override
	public LegalItem[] loadInBackground() {
		return TransitLib.getInstance(super.getContext()).getLegalInfos();
	}

}
