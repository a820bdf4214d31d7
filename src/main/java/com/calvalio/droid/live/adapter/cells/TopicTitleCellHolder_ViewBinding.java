/*
 * ButterKnife binding for TopicTitleCellHolder: it finds the required title TextView by id and
 * clears it again on unbind.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TopicTitleCellHolder_ViewBinding implements Unbinder {
    private TopicTitleCellHolder target;

    public TopicTitleCellHolder_ViewBinding(TopicTitleCellHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the field if no view with this id exists or it is not a
        // TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicTitleCellHolder target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
