/*
 * Card view that shows a placemark's title and, when it adds information, its address. The
 * constructor inflates the card layout into itself and binds the child views, so every bound field
 * is set before any getter or bindPlacemark runs. Callers reach the tap target and the logo
 * through the two getters.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.util.DrawableTint;

import io.reactivex.disposables.Disposable;

public class EtaCard extends FrameLayout {

    @BindView(R.id.container)
    protected ConstraintLayout container;
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.subtitle)
    protected TextView subtitle;
    @BindView(R.id.divider)
    protected View divider;
    @BindView(R.id.trip_click_holder)
    protected View clickHolder;

    private Disposable disposable;

    public EtaCard(Context context) {
        super(context);
        initView(context);
    }


    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_eta_card, this);
        ButterKnife.bind(this);

        // Recolours the background drawable that the layout gives the container, using the
        // highlight colour resolved for this context.
        DrawableTint.tint(container.getBackground(), ContextCompat.getColor(context, R.color.highlight_background));
    }

    public View getClickHolder() {
        return clickHolder;
    }

    public ImageView getLogo() {
        return logo;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the held subscription, if one is set, once the card leaves the window.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void bindPlacemark(Placemark placemark) {
        // A null placemark leaves the previous title text and subtitle visibility untouched.
        if (placemark != null) {
            title.setText(placemark.getTitle());
            // The address is shown only when it is present and not the same as the title ignoring
            // case; for example, title "Central Station" with address "central station" hides the
            // subtitle.
            if (!TextUtils.isEmpty(placemark.getAddress()) && !placemark.getTitle().equalsIgnoreCase(placemark.getAddress())) {
                subtitle.setText(placemark.getAddress());
                subtitle.setVisibility(VISIBLE);
            } else {
                subtitle.setVisibility(GONE);
            }
        }
    }
}
