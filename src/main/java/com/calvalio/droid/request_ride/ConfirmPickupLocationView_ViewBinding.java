/*
 * Connects a ConfirmPickupLocationView's view fields to the views found by id under a source view.
 * It routes confirmation-button clicks through a BindingClickListener. The binding keeps the
 * target and the button so unbind can null every bound field and detach the click listener; unbind
 * works only once.
 */
package com.calvalio.droid.request_ride;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

import listeners.BindingClickListener;

public class ConfirmPickupLocationView_ViewBinding implements Unbinder {
    public ConfirmPickupLocationView target;
    public View confirmationButtonView;

    public ConfirmPickupLocationView_ViewBinding(ConfirmPickupLocationView target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, and the description string ends up in
        // that error. The button is looked up once and used for both the field and the click
        // handler.
        View view = Utils.findRequiredView(source, R.id.confirmation_pickup_button, "field 'confirmationButton' and method 'onConfirmationClick'");
        target.confirmationButton = Utils.castView(view, R.id.confirmation_pickup_button, "field 'confirmationButton'", TextView.class);
        // The button is kept so unbind can remove the listener after the target's fields are
        // cleared.
        confirmationButtonView = view;
        // Index 0 selects this binding's click route within BindingClickListener.
        view.setOnClickListener(new BindingClickListener(this, target, 0));
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTextView'", TextView.class);
        target.lastDigit = Utils.findRequiredViewAsType(source, R.id.last_digit, "field 'lastDigit'", TextView.class);
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.rideshare_price, "field 'price'", TextView.class);
        // Plain View fields use findRequiredView with no cast; typed fields use
        // findRequiredViewAsType, which also checks the class.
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
     * target is nulled before the fields are cleared, so a second call throws instead of clearing
     * again.
     */
    @Override
    public final void unbind() {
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

        // Detaching the listener drops the button's reference to this binding.
        confirmationButtonView.setOnClickListener(null);
        confirmationButtonView = null;
    }
}
