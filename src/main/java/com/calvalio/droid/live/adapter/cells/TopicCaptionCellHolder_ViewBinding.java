/*
 * Assigns the caption cell's background, time text, delete and separator views by id; the text is
 * checked as a RelativeTimeTextView and the rest are plain Views. unbind nulls all four fields and
 * throws if called a second time.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RelativeTimeTextView;

public class TopicCaptionCellHolder_ViewBinding implements Unbinder {
    private TopicCaptionCellHolder target;

    public TopicCaptionCellHolder_ViewBinding(TopicCaptionCellHolder target, View source) {
        this.target = target;

        target.background = Utils.findRequiredView(source, R.id.cell_background, "field 'background'");
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", RelativeTimeTextView.class);
        target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        TopicCaptionCellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeat call fail the check above.
        this.target = null;

        target.background = null;
        target.text = null;
        target.delete = null;
        target.separator = null;
    }
}
