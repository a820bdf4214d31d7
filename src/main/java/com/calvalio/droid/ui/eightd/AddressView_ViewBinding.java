/*
 * Wires the AddressView fields and click handlers to the views inside an inflated layout, and
 * undoes that wiring on unbind. Each lookup is required, so a missing id fails at bind time with
 * the quoted field name in the message. Clicks go through debouncing listeners that call
 * onNextClick and onNoThanksClick on the target.
 */
package com.calvalio.droid.ui.eightd;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class AddressView_ViewBinding<T extends AddressView> implements Unbinder {
    protected T target;
    private View nextView;
    private View noThanksView;

    public AddressView_ViewBinding(final T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.shipping_title, "field 'title'", TextView.class);
        target.copyAddress = Utils.findRequiredViewAsType(source, R.id.copy_shipping, "field 'copyAddress'", SwitchCompat.class);
        // The view is kept in a field as well as cast into the target, so unbind can remove its
        // listener later.
        View view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClick'");
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
        this.nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_thanks_button, "field 'noThanksButton' and method 'onNoThanksClick'");
        target.noThanksButton = Utils.castView(view, R.id.no_thanks_button, "field 'noThanksButton'", TextView.class);
        this.noThanksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoThanksClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one clears target at its end.
        AddressView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.title = null;
            target.copyAddress = null;
            target.nextButton = null;
            target.noThanksButton = null;

            // Clearing the listeners drops the anonymous classes' references to the target.
            this.nextView.setOnClickListener(null);
            this.nextView = null;

            this.noThanksView.setOnClickListener(null);
            this.noThanksView = null;

            this.target = null;
        }
    }
}
