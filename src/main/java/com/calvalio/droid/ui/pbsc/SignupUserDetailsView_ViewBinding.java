/*
 * Connects a SignupUserDetailsView to its layout: the constructor finds the required next button,
 * casts it into the target's nextButton field and attaches a debounced click listener that calls
 * onNextClick, ignoring the clicked view. unbind clears the field, detaches the listener and drops
 * the target.
 */
package com.calvalio.droid.ui.pbsc;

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
        View view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClick'");
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
        this.nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means the bindings were already cleared, so repeating unbind throws
        // IllegalStateException.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.nextButton = null;
        this.nextButtonView.setOnClickListener(null);
        this.nextButtonView = null;
        this.target = null;
    }
}
