/*
 * A non-cancellable dialog that asks the rider to rate a driver on arrival, built on the base
 * dialog's layout and builder. onCreateDialog adds a submit button wired to a shared click
 * listener. onViewCreated then sets the title, resets the rating, hooks the rating bar's change
 * listener and tints its stars. setDriver stores the driver and, once the message view exists,
 * picks a personal or generic prompt.
 */
package com.calvalio.droid.shared.ui;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import butterknife.BindView;

import colors.ContextColors;
import com.calvalio.droid.R;
import com.calvalio.droid.about.DialogClickListener;
import com.calvalio.droid.shared.model.cpp.RideshareDriver;
import dialog.DialogBuilder;
import themes.ThemeAttributes;

public class RideshareRatingDialog extends BaseRideshareDialog {
    public static final int INITIAL_RATING = 0;
    public RideshareDriver driver;
    public int rating;
    @BindView(R.id.ratingBar)
    protected RatingBar ratingBar;
    public androidx.camera.camera2.internal.l0_2 cameraSession;

    public RideshareRatingDialog() {
        super(R.layout.rideshare_rating_dialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder builder = createDialogBuilder(savedInstanceState);
        DialogClickListener clickListener = new DialogClickListener(this, 3);
        builder.setPositiveButton(R.string.submit_rating, clickListener);
        return builder.create();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        title.setText(R.string.you_have_arrived);
        // Set on every view creation, so any rating stored before this point is replaced by 5.
        rating = 5;
        ratingBar.setOnRatingBarChangeListener(new RatingBarChangeListener(this));
        int clrFaded = ContextColors.getColor(view.getContext(), R.color.faded_text);
        // The cast throws ClassCastException if the progress drawable is not a layer list. In a
        // RatingBar's standard layer list, layers 0 and 1 are the empty and secondary stars and
        // layer 2 the filled stars. SRC_ATOP keeps each star's shape but swaps its colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(0).setColorFilter(clrFaded, PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(clrFaded, PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(2).setColorFilter(ThemeAttributes.resolveColor(view.getContext(), R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        // Reapplies a driver that was set before the message view existed, so its prompt is shown
        // now.
        setDriver(driver);
    }

    public final void setDriver(RideshareDriver driver) {
        this.driver = driver;
        // Before the view is bound, message is null and only the field is stored; onViewCreated
        // applies the text later.
        if (message != null) {
            if (driver != null) {
                message.setText(getString(R.string.how_was_your_ride_with_driver, driver.getFirstName()));
            } else {
                message.setText(R.string.how_was_your_ride);
            }
        }
    }
}
