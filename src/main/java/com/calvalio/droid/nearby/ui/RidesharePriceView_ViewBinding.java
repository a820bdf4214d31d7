/*
 * Connects a RidesharePriceView to its four child views by id. The constructor assigns them, and
 * each required view must exist in source or the lookup fails. unbind nulls them and may be called
 * only once.
 */
package com.calvalio.droid.nearby.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RidesharePriceView_ViewBinding implements Unbinder {
    private RidesharePriceView target;

    public RidesharePriceView_ViewBinding(RidesharePriceView target, View source) {
        this.target = target;

        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceTextView'", TextView.class);
        target.chargedTo = Utils.findRequiredView(source, R.id.charged_to, "field 'chargedTo'");
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
        target.descriptionCardTextView = Utils.findRequiredViewAsType(source, R.id.card_text, "field 'descriptionCardTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RidesharePriceView target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.priceTextView = null;
        target.chargedTo = null;
        target.cardImage = null;
        target.descriptionCardTextView = null;
    }
}
