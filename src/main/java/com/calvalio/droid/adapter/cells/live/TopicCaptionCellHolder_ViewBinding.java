/*
 * Finds the caption holder's four views in the row by id and assigns them to the holder's fields.
 * The text view must be a RelativeTimeTextView. A missing id or a wrong class makes construction
 * fail at once. Unbind clears all four fields.
 */
package com.calvalio.droid.adapter.cells.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.RelativeTimeTextView;

public class TopicCaptionCellHolder_ViewBinding<T extends TopicCaptionCellHolder> implements Unbinder {
    protected T target;

    public TopicCaptionCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.background = Utils.findRequiredView(source, R.id.cell_background, "field 'background'");
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", RelativeTimeTextView.class);
        target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works only once. The first call nulls target, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.background = null;
        target.text = null;
        target.delete = null;
        target.separator = null;

        this.target = null;
    }
}
