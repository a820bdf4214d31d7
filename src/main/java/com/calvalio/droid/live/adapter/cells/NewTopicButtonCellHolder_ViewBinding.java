/*
 * Binds the cell's required text view into buttonText and clears that field on unbind; a second
 * unbind throws.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class NewTopicButtonCellHolder_ViewBinding implements Unbinder {
    private NewTopicButtonCellHolder target;

    public NewTopicButtonCellHolder_ViewBinding(NewTopicButtonCellHolder target, View source) {
        this.target = target;

        // The field description is what the lookup reports if the layout lacks R.id.text or that
        // view is not a TextView.
        target.buttonText = Utils.findRequiredViewAsType(source, R.id.text, "field 'buttonText'", TextView.class);
    }

    @Override
    public void unbind() {
        NewTopicButtonCellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonText = null;
    }
}
