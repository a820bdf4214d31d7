/*
 * Connects an UnlockCodesView to its layout. The constructor looks up seven required views and
 * assigns each to the matching target field, checking its type. It also attaches debounced click
 * listeners that call onDoneClick for the done button and onHowToUnlockClick for the how-to
 * button. unbind nulls all seven fields, detaches both listeners and drops the target, and a
 * second call throws.
 */
package com.calvalio.droid.ui.pbsc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class UnlockCodesView_ViewBinding<T extends UnlockCodesView> implements Unbinder {
    protected T target;
    /**
     * Raw views of the two clickable buttons, kept so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View doneButtonView;
    private View howToUnlockButtonView;

    public UnlockCodesView_ViewBinding(final T target, View source) {
        this.target = target;
        // Each lookup fails with the quoted field name if the id is missing or the view is not of
        // the given type. This includes the pager, which must be an UnlockCodesPager.
        target.unlockCodesPager = Utils.findRequiredViewAsType(source, R.id.unlock_code_pager, "field 'unlockCodesPager'", UnlockCodesPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.unlock_title, "field 'title'", TextView.class);
        target.unlockExpire = Utils.findRequiredViewAsType(source, R.id.unlock_expire, "field 'unlockExpire'", TextView.class);
        target.pagination = Utils.findRequiredViewAsType(source, R.id.unlock_code_pagination, "field 'pagination'", ImageView.class);
        // The done button is found as a plain view first, because the same view serves both the
        // field and the click listener.
        View doneView = Utils.findRequiredView(source, R.id.got_it_button, "field 'doneButton' and method 'onDoneClick'");
        target.doneButton = Utils.castView(doneView, R.id.got_it_button, "field 'doneButton'", TextView.class);
        this.doneButtonView = doneView;
        doneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick();
            }
        });
        // The how-to button follows the same pattern as the done button, with its own listener
        // that calls onHowToUnlockClick.
        View howToUnlockView = Utils.findRequiredView(source, R.id.how_to_unlock_button, "field 'howToUnlockButton' and method 'onHowToUnlockClick'");
        target.howToUnlockButton = Utils.castView(howToUnlockView, R.id.how_to_unlock_button, "field 'howToUnlockButton'", TextView.class);
        this.howToUnlockButtonView = howToUnlockView;
        howToUnlockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHowToUnlockClick();
            }
        });
        target.unlockCodeDisclaimer = Utils.findRequiredViewAsType(source, R.id.unlock_code_disclaimer, "field 'unlockCodeDisclaimer'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws
        // IllegalStateException.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.unlockCodesPager = null;
        t.title = null;
        t.unlockExpire = null;
        t.pagination = null;
        t.doneButton = null;
        t.howToUnlockButton = null;
        t.unlockCodeDisclaimer = null;
        // Listeners are removed from the stored views rather than the target's fields, which were
        // nulled just above.
        this.doneButtonView.setOnClickListener(null);
        this.doneButtonView = null;
        this.howToUnlockButtonView.setOnClickListener(null);
        this.howToUnlockButtonView = null;
        this.target = null;
    }
}
