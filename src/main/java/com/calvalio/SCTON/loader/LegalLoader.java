/*
 * Loads legal notices from the native library through the shared TransitLib instance.
 */
package com.calvalio.SCTON.loader;

import android.content.Context;

import com.calvalio.SCTON.data.TransitLib;
import com.calvalio.SCTON.model.cpp.LegalItem;

public class LegalLoader extends BaseLoader<LegalItem[]> {
	public LegalLoader(Context context) {
		super(context);
	}

	@Override
	public LegalItem[] loadInBackground() {
		return TransitLib.getInstance(getContext()).getLegalInfos();
	}
	
	
}
