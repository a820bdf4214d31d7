/*
 * Binds an IconButton's two icons and two text views by id from the given root. unbind() nulls
 * them and throws if called again.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class IconButton_ViewBinding implements Unbinder {
    private IconButton target;

    public IconButton_ViewBinding(IconButton iconButton, View view) {
        this.target = iconButton;
        // The left icon must be a TransitImageView. The right icon may be any ImageView.
        iconButton.iconLeft = Utils.findRequiredViewAsType(view, R.id.icon_button_icon_left, "field 'iconLeft'", TransitImageView.class);
        iconButton.iconRight = Utils.findRequiredViewAsType(view, R.id.icon_button_icon_right, "field 'iconRight'", ImageView.class);
        iconButton.title = Utils.findRequiredViewAsType(view, R.id.icon_button_title, "field 'title'", TextView.class);
        iconButton.subtitle = Utils.findRequiredViewAsType(view, R.id.icon_button_subtitle, "field 'subtitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        IconButton iconButton = this.target;
        // A null target means bindings were already cleared, so control goes to the throw.
        if (iconButton != null) {
            this.target = null;
            iconButton.iconLeft = null;
            iconButton.iconRight = null;
            iconButton.title = null;
            iconButton.subtitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
