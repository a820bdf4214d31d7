/*
 * Wires SignupUserDetailsView to its layout. It assigns the required title and next button views
 * to the target and routes next button clicks to onNextClick, which takes no arguments, so the
 * clicked view is dropped. unbind nulls both fields, detaches the listener and clears the target.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SignupUserDetailsView_ViewBinding<T extends SignupUserDetailsView> implements Unbinder {
    protected T target;

    private View nextButtonView;

    public SignupUserDetailsView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.signup_step1_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClick'");
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.nextButton = null;

        // The saved view is used because target.nextButton was already set to null above.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        this.target = null;
    }
}
