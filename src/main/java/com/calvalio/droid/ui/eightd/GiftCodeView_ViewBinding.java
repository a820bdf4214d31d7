/*
 * Connects a GiftCodeView to three views in its layout by id and routes taps on the continue view
 * to onContinueClick. The constructor fills the target's fields, and unbind clears them and the
 * listener. unbind may be called only once.
 */
package com.calvalio.droid.ui.eightd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class GiftCodeView_ViewBinding<T extends GiftCodeView> implements Unbinder {
    protected T target;
    private View continueButton;

    public GiftCodeView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // in that error.
        target.giftCode = Utils.findRequiredView(source, R.id.pbsc_gift_code, "field 'giftCode'");
        view = Utils.findRequiredView(source, R.id.gift_code_continue, "field 'giftCodeContinue' and method 'onContinueClick'");
        target.giftCodeContinue = Utils.castView(view, R.id.gift_code_continue, "field 'giftCodeContinue'", TextView.class);
        continueButton = view;
        // A ButterKnife debouncing listener drops a second tap that arrives before the next frame,
        // so one quick double tap calls onContinueClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClick();
            }
        });
        target.giftCodeText = Utils.findRequiredViewAsType(source, R.id.gift_code_text, "field 'giftCodeText'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.giftCode = null;
        target.giftCodeContinue = null;
        target.giftCodeText = null;

        // The listener is cleared through continueButton because target.giftCodeContinue was
        // nulled just above.
        continueButton.setOnClickListener(null);
        continueButton = null;

        this.target = null;
    }
}
