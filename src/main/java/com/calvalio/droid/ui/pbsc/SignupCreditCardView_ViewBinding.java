/*
 * Connects a SignupCreditCardView to its layout: the constructor finds the required signup button
 * in the source view, casts it into the target's signupButton field and attaches a debounced click
 * listener that forwards the clicked view to onSignUpClick. unbind undoes these steps in reverse.
 */
package com.calvalio.droid.ui.pbsc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SignupCreditCardView_ViewBinding<T extends SignupCreditCardView> implements Unbinder {
    protected T target;
    /**
     * Keeps the raw button view so unbind can detach its listener after the target's field has
     * been cleared.
     */
    private View signupButtonView;

    public SignupCreditCardView_ViewBinding(final T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.signup_button, "field 'signupButton' and method 'onSignUpClick'");
        target.signupButton = Utils.castView(view, R.id.signup_button, "field 'signupButton'", TextView.class);
        this.signupButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing later
        // on the nulled view.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.signupButton = null;
        this.signupButtonView.setOnClickListener(null);
        this.signupButtonView = null;
        this.target = null;
    }
}
