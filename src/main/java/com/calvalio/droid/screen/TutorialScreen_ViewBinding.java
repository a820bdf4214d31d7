/*
 * Binds the tutorial screen's ten views by id to the target's fields at construction and clears
 * them on unbind. It has no base binding, so it holds the target itself. Because unbind drops that
 * reference, a second unbind throws IllegalStateException.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.InfiniteScroll.HorizontalInfiniteCycleViewPager;

public class TutorialScreen_ViewBinding<T extends TutorialScreen> implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    protected T target;

    public TutorialScreen_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required: Butter Knife fails when the id is missing or the view is not
        // of the given class, and the string names the field in that error.
        target.tutorialLinear = Utils.findRequiredViewAsType(source, R.id.commute_linear, "field 'tutorialLinear'", LinearLayout.class);
        target.confirmationLinear = Utils.findRequiredViewAsType(source, R.id.confirmation_linear, "field 'confirmationLinear'", LinearLayout.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", HorizontalInfiniteCycleViewPager.class);
        target.pagination = Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagination'", ImageView.class);
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", TextView.class);
        target.dismissButton = Utils.findRequiredViewAsType(source, R.id.dismiss_button, "field 'dismissButton'", TextView.class);
        target.confirmationActionButton = Utils.findRequiredViewAsType(source, R.id.confirmation_action_button, "field 'confirmationActionButton'", TextView.class);
        target.confirmationDismissButton = Utils.findRequiredViewAsType(source, R.id.confirmation_dismiss_button, "field 'confirmationDismissButton'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tutorialLinear = null;
        target.confirmationLinear = null;
        target.descriptionText = null;
        target.logoImage = null;
        target.pager = null;
        target.pagination = null;
        target.actionButton = null;
        target.dismissButton = null;
        target.confirmationActionButton = null;
        target.confirmationDismissButton = null;

        // Cleared last, after every field, so any later call hits the check above.
        this.target = null;
    }
}
