/*
 * Wires SignupCreditCardView to its layout. It finds the required title, signup button and postal
 * code views, assigns them to the target, and routes signup button clicks to onSignUpClick. unbind
 * clears all three fields, removes the click listener and drops the target, after which a second
 * unbind throws.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SignupCreditCardView_ViewBinding<T extends SignupCreditCardView> implements Unbinder {
    protected T target;

    private View signupButtonView;

    public SignupCreditCardView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.signup_step2_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.signup_button, "field 'signupButton' and method 'onSignUpClick'");
        target.signupButton = Utils.castView(view, R.id.signup_button, "field 'signupButton'", TextView.class);
        signupButtonView = view;
        // DebouncingOnClickListener hands the click to doClick, which passes the clicked view on
        // to onSignUpClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSignUpClick(clicked);
            }
        });
        target.postalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCode'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.signupButton = null;
        target.postalCode = null;

        // The listener is removed through the saved view rather than target.signupButton, which
        // was set to null just above.
        signupButtonView.setOnClickListener(null);
        signupButtonView = null;

        this.target = null;
    }
}
