/*
 * Connects each view field of TopicCellHolder to the view with its id inside the row, and later
 * clears those fields. The constructor looks up every required view in source, checking the type
 * where the field is typed, and assigns it to the target. unbind() may run only once, and it nulls
 * every field it set.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.ui.RelativeTimeTextView;

public class TopicCellHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); null afterwards, which marks the bindings as cleared.
     */
    private TopicCellHolder target;

    public TopicCellHolder_ViewBinding(TopicCellHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredView fails with the quoted field description when the id is
        // absent. The AsType variants also fail when the view has a different class.
        target.background = Utils.findRequiredView(source, R.id.topic_background, "field 'background'");
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
        target.votes = Utils.findRequiredView(source, R.id.votes, "field 'votes'");
        target.voteUp = Utils.findRequiredViewAsType(source, R.id.vote_up, "field 'voteUp'", ImageButton.class);
        target.votesCount = Utils.findRequiredViewAsType(source, R.id.votes_count, "field 'votesCount'", TextView.class);
        target.votesText = Utils.findRequiredViewAsType(source, R.id.votes_text, "field 'votesText'", TextView.class);
        target.voteDown = Utils.findRequiredViewAsType(source, R.id.vote_down, "field 'voteDown'", ImageButton.class);
        target.postedBy = Utils.findRequiredView(source, R.id.posted_by, "field 'postedBy'");
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", RelativeTimeTextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.dates = Utils.findRequiredViewAsType(source, R.id.dates, "field 'dates'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.commentsIcon = Utils.findRequiredViewAsType(source, R.id.comments_icon, "field 'commentsIcon'", ImageView.class);
        // The comments_count id is bound to the commentsUpdate field, a RelativeTimeTextView.
        target.commentsUpdate = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentsUpdate'", RelativeTimeTextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        TopicCellHolder target = this.target;
        // A second unbind() throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even a failure part way still leaves the binder marked as
        // unbound.
        this.target = null;

        target.background = null;
        target.report = null;
        target.votes = null;
        target.voteUp = null;
        target.votesCount = null;
        target.votesText = null;
        target.voteDown = null;
        target.postedBy = null;
        target.time = null;
        target.avatar = null;
        target.username = null;
        target.dates = null;
        target.title = null;
        target.content = null;
        target.commentsIcon = null;
        target.commentsUpdate = null;
        target.separator = null;
    }
}
