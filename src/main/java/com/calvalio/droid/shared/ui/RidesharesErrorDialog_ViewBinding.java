/*
 * Binds RidesharesErrorDialog's four @BindView fields. The constructor finds each one by id in the
 * given root and assigns it to the target. unbind() nulls the four fields and clears the target. A
 * missing or wrongly typed view throws during construction. Calling unbind() a second time throws.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RidesharesErrorDialog_ViewBinding implements Unbinder {
    private RidesharesErrorDialog target;

    public RidesharesErrorDialog_ViewBinding(RidesharesErrorDialog ridesharesErrorDialog, View view) {
        this.target = ridesharesErrorDialog;
        ridesharesErrorDialog.logo = Utils.findRequiredViewAsType(view, R.id.logo, "field 'logo'", ImageView.class);
        ridesharesErrorDialog.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        ridesharesErrorDialog.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", TextView.class);
        // The field and id names differ: promo is read from promo_code.
        ridesharesErrorDialog.promo = Utils.findRequiredViewAsType(view, R.id.promo_code, "field 'promo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RidesharesErrorDialog ridesharesErrorDialog = this.target;
        // Clearing target before the fields makes any repeat unbind() end at the throw.
        if (ridesharesErrorDialog != null) {
            this.target = null;
            ridesharesErrorDialog.logo = null;
            ridesharesErrorDialog.title = null;
            ridesharesErrorDialog.message = null;
            ridesharesErrorDialog.promo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
