/*
 * ButterKnife binding for TopicThreadCellHolder: it fills the comment and avatar fields from the
 * view tree and clears them on unbind.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AvatarView;

public class TopicThreadCellHolder_ViewBinding implements Unbinder {
    private TopicThreadCellHolder target;

    public TopicThreadCellHolder_ViewBinding(TopicThreadCellHolder target, View source) {
        this.target = target;

        target.comment = Utils.findRequiredView(source, R.id.comment, "field 'comment'");
        target.avatar = Utils.findRequiredViewAsType(source, R.id.comment_avatar, "field 'avatar'", AvatarView.class);
    }

    @Override
    public void unbind() {
        TopicThreadCellHolder target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comment = null;
        target.avatar = null;
    }
}
