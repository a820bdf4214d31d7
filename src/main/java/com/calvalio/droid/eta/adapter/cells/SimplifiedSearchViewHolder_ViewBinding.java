/*
 * Assigns the image, title, subtitle and bottom divider of SimplifiedSearchViewHolder from the row
 * layout. It nulls them again on unbind so the holder no longer refers to the views.
 */
package com.calvalio.droid.eta.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SimplifiedSearchViewHolder_ViewBinding implements Unbinder {
    private SimplifiedSearchViewHolder target;

    public SimplifiedSearchViewHolder_ViewBinding(SimplifiedSearchViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        // The divider is fetched as a plain View because only its visibility is changed.
        target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    }

    @Override
    public void unbind() {
        SimplifiedSearchViewHolder target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.subtitle = null;
        target.bottomDivider = null;
    }
}
