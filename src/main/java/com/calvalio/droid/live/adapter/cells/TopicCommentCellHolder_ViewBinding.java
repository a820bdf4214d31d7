/*
 * ButterKnife binding for TopicCommentCellHolder: the constructor fills each @BindView field from
 * the given view tree, and unbind clears them again.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.ui.RelativeTimeTextView;

public class TopicCommentCellHolder_ViewBinding implements Unbinder {
    private TopicCommentCellHolder target;

    public TopicCommentCellHolder_ViewBinding(TopicCommentCellHolder target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType fail with an exception naming the quoted
        // field when the id is missing, and the AsType form also checks the view's class.
        target.background = Utils.findRequiredView(source, R.id.cell_background, "field 'background'");
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
        target.votes = Utils.findRequiredView(source, R.id.votes, "field 'votes'");
        target.voteUp = Utils.findRequiredViewAsType(source, R.id.vote_up, "field 'voteUp'", ImageButton.class);
        target.votesCount = Utils.findRequiredViewAsType(source, R.id.votes_count, "field 'votesCount'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", RelativeTimeTextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        TopicCommentCellHolder target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder stop holding references to the views.
        target.background = null;
        target.report = null;
        target.votes = null;
        target.voteUp = null;
        target.votesCount = null;
        target.avatar = null;
        target.username = null;
        target.time = null;
        target.content = null;
        target.separator = null;
    }
}
