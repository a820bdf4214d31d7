/*
 * Binds CVVView's title, code input and continue button from an inflated layout, and routes
 * debounced clicks on the continue button to onContinueClick. Missing views fail at bind time.
 * unbind nulls the fields, removes the listener and throws if it is called twice.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class CVVView_ViewBinding<T extends CVVView> implements Unbinder {
    protected T target;
    private View continueView;

    public CVVView_ViewBinding(final T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.review_order, "field 'cvvContinue' and method 'onContinueClick'");
        target.cvvContinue = Utils.castView(view, R.id.review_order, "field 'cvvContinue'", TextView.class);
        // Kept so that unbind can detach the click listener.
        this.continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClick();
            }
        });
        target.cvvText = Utils.findRequiredViewAsType(source, R.id.gift_code_text, "field 'cvvText'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.title = null;
            target.cvvContinue = null;
            target.cvvText = null;

            this.continueView.setOnClickListener(null);
            this.continueView = null;
            this.target = null;
        }
    }
}
