/*
 * Binds the six views of the rideshare auth dialog into its fields, failing if any is missing, and
 * clears them all in unbind.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class PackageAlertDialog_ViewBinding implements Unbinder {
    public PackageAlertDialog target;

    public PackageAlertDialog_ViewBinding(PackageAlertDialog target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all six ids or binding throws with
        // the quoted field name.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.promo = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promo'", TextView.class);
        target.signupButton = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'signupButton'", TextView.class);
        target.signinButton = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signinButton'", TextView.class);
    }

    @Override
    public final void unbind() {
        PackageAlertDialog target = this.target;
        // target is nulled on the first unbind, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views after unbinding.
        target.logo = null;
        target.title = null;
        target.message = null;
        target.promo = null;
        target.signupButton = null;
        target.signinButton = null;
    }
}
