/*
 * Binds a child row's image, text and separator views onto an AboutAdapter.ChildViewHolder, and
 * clears those three fields when unbound.
 */
package com.calvalio.droid.about.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class AboutAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated unbind is detected.
     */
    private AboutAdapter.ChildViewHolder target;

    public AboutAdapter$ChildViewHolder_ViewBinding(AboutAdapter.ChildViewHolder target, View view) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(view, R.id.about_image, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(view, R.id.about_button, "field 'text'", TextView.class);
        // The separator view is looked up without a type cast because the holder only toggles its
        // visibility.
        target.separator = Utils.findRequiredView(view, R.id.separator, "field 'separator'");
    }

    public void unbind() {
        AboutAdapter.ChildViewHolder target = this.target;
        // A second unbind finds the target already null and reaches the exception below.
        if (target != null) {
            this.target = null;
            target.image = null;
            target.text = null;
            target.separator = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
