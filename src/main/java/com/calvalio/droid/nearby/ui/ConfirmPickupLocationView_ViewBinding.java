/*
 * Connects a ConfirmPickupLocationView to its child views. The constructor looks up each required
 * view in source by id, assigns it to the matching field and attaches the confirm-button listener.
 * unbind reverses this by nulling the fields and the listener.
 */
package com.calvalio.droid.nearby.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ConfirmPickupLocationView_ViewBinding implements Unbinder {
    private ConfirmPickupLocationView target;

    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View clickedView;

    public ConfirmPickupLocationView_ViewBinding(ConfirmPickupLocationView target, View source) {
        this.target = target;

        View clickedView2;
        // findRequiredView fails when the id is absent from source. The description string names
        // the field and method in that failure message.
        clickedView2 = Utils.findRequiredView(source, R.id.confirmation_pickup_button, "field 'confirmationButton' and method 'onConfirmationClick'");
        target.confirmationButton = Utils.castView(clickedView2, R.id.confirmation_pickup_button, "field 'confirmationButton'", TextView.class);
        this.clickedView = clickedView2;
        // ButterKnife's debouncing listener forwards taps to onConfirmationClick.
        clickedView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onConfirmationClick();
            }
        });
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTextView'", TextView.class);
        target.lastDigit = Utils.findRequiredViewAsType(source, R.id.last_digit, "field 'lastDigit'", TextView.class);
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.rideshare_price, "field 'price'", TextView.class);
        target.backgroundPrice = Utils.findRequiredView(source, R.id.rideshare_price_background, "field 'backgroundPrice'");
        target.ridersImage = Utils.findRequiredViewAsType(source, R.id.rideshare_riders, "field 'ridersImage'", ImageView.class);
        target.seatsAvailableTextView = Utils.findRequiredViewAsType(source, R.id.seats_available, "field 'seatsAvailableTextView'", TextView.class);
        target.separatorLayout = Utils.findRequiredView(source, R.id.separator, "field 'separatorLayout'");
        target.separatorHorizontal = Utils.findRequiredView(source, R.id.separator_horizontal, "field 'separatorHorizontal'");
        target.seatsLayout = Utils.findRequiredView(source, R.id.seats_layout, "field 'seatsLayout'");
        target.cardLayout = Utils.findRequiredView(source, R.id.card_layout, "field 'cardLayout'");
        target.creditGroup = Utils.findRequiredView(source, R.id.credit_group, "field 'creditGroup'");
    }

    /**
     * Can be called only once. A second call finds target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ConfirmPickupLocationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.confirmationButton = null;
        target.addressTextView = null;
        target.lastDigit = null;
        target.cardImage = null;
        target.price = null;
        target.backgroundPrice = null;
        target.ridersImage = null;
        target.seatsAvailableTextView = null;
        target.separatorLayout = null;
        target.separatorHorizontal = null;
        target.seatsLayout = null;
        target.cardLayout = null;
        target.creditGroup = null;
        this.clickedView.setOnClickListener(null);
        this.clickedView = null;
    }
}
