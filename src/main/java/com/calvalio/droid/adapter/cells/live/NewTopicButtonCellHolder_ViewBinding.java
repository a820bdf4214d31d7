/*
 * Finds the holder's single label view in the row by id and checks that it is a TextView. It
 * assigns the view to the holder's field and clears that field on unbind.
 */
package com.calvalio.droid.adapter.cells.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class NewTopicButtonCellHolder_ViewBinding<T extends NewTopicButtonCellHolder> implements Unbinder {
    protected T target;

    public NewTopicButtonCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.buttonText = Utils.findRequiredViewAsType(source, R.id.text, "field 'buttonText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works only once. The first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.buttonText = null;

        this.target = null;
    }
}
