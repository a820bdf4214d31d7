/*
 * Loads the legal information items from the shared TransitLib singleton for display.
 */
package com.calvalio.TAT.loader;

import android.content.Context;

import com.calvalio.TAT.data.TransitLib;
import com.calvalio.TAT.model.cpp.LegalItem;

public class LegalLoader extends BaseLoader<LegalItem[]> {
    public LegalLoader(Context context) {
        super(context);
    }

    @Override
    public LegalItem[] loadInBackground() {
        return TransitLib.getInstance(getContext()).getLegalInfos();
    }
}
