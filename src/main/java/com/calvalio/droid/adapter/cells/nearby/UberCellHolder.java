/*
 * Builds the nearby-services row for a NearbyUber entry by binding the listed views and handing
 * control to an UberPresenter. The constructor creates the presenter, registers it as the
 * inherited controller, attaches a page transformer to the inherited pager and only then
 * initializes the presenter.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.model.cpp.NearbyUber;
import com.calvalio.droid.ui.PagerParentListener;

public class UberCellHolder extends NearbyServiceCellHolder<NearbyUber> {
    public UberPresenter presenter;
    @BindView(R.id.what_is_uber)
    ImageButton whatIsUberButton;
    @BindView(R.id.route_fav_button)
    ImageButton routeFavButton;
    @BindView(R.id.route_uber_button)
    TextView routeUberTextView;
    @BindView(R.id.route_image_left)
    ImageView uberLogo;
    @BindView(R.id.uber_loading)
    ImageView uberLoading;

    public UberCellHolder(View itemView) {
        super(itemView);

        presenter = new UberPresenter(this);
        // Registers the presenter with the superclass through the shared controller field, so the
        // same instance serves both.
        this.controller = presenter;

        // The logo's parent view goes to PagerParentListener, so uberLogo must already be bound
        // when this line runs, or getParent() fails on null.
        pager.setPageTransformer(false, new PagerParentListener((View) uberLogo.getParent()));
        // Runs last, once the controller and page transformer are in place.
        presenter.initialize();
    }
}
