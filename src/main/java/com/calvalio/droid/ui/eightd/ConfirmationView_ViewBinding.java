/*
 * Binds ConfirmationView's six text views from an inflated layout, and routes debounced clicks on
 * the unlock and no-thanks buttons to onUnlockClick and onNoThanksClick. Every lookup is required,
 * so a missing id fails at bind time with the quoted field name in the message. unbind nulls all
 * bound fields, detaches both listeners, and throws if the binding was already cleared.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ConfirmationView_ViewBinding<T extends ConfirmationView> implements Unbinder {
    protected T target;
    private View unlockView;
    private View noThanksView;

    public ConfirmationView_ViewBinding(final T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.confirmation_title, "field 'title'", TextView.class);
        // The button views are kept in fields as well as cast into the target, because unbind
        // needs them to detach the listeners.
        View view = Utils.findRequiredView(source, R.id.unlock_button, "field 'unlockButton' and method 'onUnlockClick'");
        target.unlockButton = Utils.castView(view, R.id.unlock_button, "field 'unlockButton'", TextView.class);
        this.unlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUnlockClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_thanks_button, "field 'noThanksButton' and method 'onNoThanksClick'");
        target.noThanksButton = Utils.castView(view, R.id.no_thanks_button, "field 'noThanksButton'", TextView.class);
        this.noThanksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNoThanksClick();
            }
        });
        target.planExpires = Utils.findRequiredViewAsType(source, R.id.plan_expires, "field 'planExpires'", TextView.class);
        target.currentPlan = Utils.findRequiredViewAsType(source, R.id.current_plan, "field 'currentPlan'", TextView.class);
        target.unlockStation = Utils.findRequiredViewAsType(source, R.id.unlock_station, "field 'unlockStation'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local first so that the null check guards the whole teardown; a
        // second call finds null and throws.
        ConfirmationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.title = null;
            target.unlockButton = null;
            target.noThanksButton = null;
            target.planExpires = null;
            target.currentPlan = null;
            target.unlockStation = null;

            this.unlockView.setOnClickListener(null);
            this.unlockView = null;

            this.noThanksView.setOnClickListener(null);
            this.noThanksView = null;

            this.target = null;
        }
    }
}
