package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Banner;

import unnamed.ComposableFunction;

/**
 * A royale banner card (cell_banner): its title and subtitle in the banner's colors on its
 * background color. The listener receives the banner's action.
 */
public class RoyaleBanner extends FrameLayout {
    public static int initMarker;
    public Banner banner;
    public ComposableFunction listener;

    public RoyaleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.cell_banner, this);
    }

    /**
     * Shows the banner; a missing subtitle hides its line.
     */
    public final void setBanner(Banner banner, ComposableFunction listener) {
        this.banner = banner;
        this.listener = listener;
        Context context = getContext();
        int textColor = banner.textColor.get(context);
        setBackgroundColor(banner.backgroundColor.get(context));
        TextView title = findViewById(R.id.title);
        title.setText(banner.title.getValue());
        title.setTextColor(textColor);
        TextView subtitle = findViewById(R.id.subtitle);
        if (banner.subtitle != null) {
            subtitle.setText(banner.subtitle.getValue());
            subtitle.setTextColor(textColor);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }
    }
}
