/*
 * Binds the price view's four children into its fields, each required, and clears them in unbind;
 * target is nulled first, so a second unbind throws.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RidesharePriceView_ViewBinding implements Unbinder {
    public RidesharePriceView target;

    public RidesharePriceView_ViewBinding(RidesharePriceView target, View source) {
        this.target = target;

        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceTextView'", TextView.class);
        // Bound as a plain View without a type check, matching the field's declared type.
        target.chargedTo = Utils.findRequiredView(source, R.id.charged_to, "field 'chargedTo'");
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
        target.descriptionCardTextView = Utils.findRequiredViewAsType(source, R.id.card_text, "field 'descriptionCardTextView'", TextView.class);
    }

    @Override
    public final void unbind() {
        RidesharePriceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the price view keeps no references to its children.
        target.priceTextView = null;
        target.chargedTo = null;
        target.cardImage = null;
        target.descriptionCardTextView = null;
    }
}
