package com.calvalio.droid.shared.model.cpp;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.calvalio.droid.R;

public class BannerFlagship extends Banner {
    public BannerFlagship() {
        super(null, null, new Colors(0, 0), new Colors(0, 0), Filter.REGION_IN_FLAGSHIP, null);
    }

    /**
     * The constructor leaves the texts empty and colors at zero. They are only filled here, from
     * resources.
     */
    public void load(Context context) {
        this.title = new SmartString(context.getString(R.string.region_in_flagship));
        this.subtitle = new SmartString(context.getString(R.string.tap_to_download));
        this.backgroundColor = new Colors(ContextCompat.getColor(context, R.color.warning));
        this.textColor = new Colors(ContextCompat.getColor(context, R.color.white));
    }
}
