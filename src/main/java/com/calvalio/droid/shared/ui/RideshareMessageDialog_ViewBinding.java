/*
 * Looks up the message dialog's logo, title, message and promo code views, each required, and
 * nulls them in unbind.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RideshareMessageDialog_ViewBinding implements Unbinder {
    public RideshareMessageDialog target;

    public RideshareMessageDialog_ViewBinding(RideshareMessageDialog target, View source) {
        this.target = target;

        // A missing id throws at bind time with the quoted field name, so all four ids must be in
        // the inflated layout.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.promo = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promo'", TextView.class);
    }

    @Override
    public final void unbind() {
        RideshareMessageDialog target = this.target;
        // The first unbind nulls target, so any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog keeps no references to its bound views.
        target.logo = null;
        target.title = null;
        target.message = null;
        target.promo = null;
    }
}
