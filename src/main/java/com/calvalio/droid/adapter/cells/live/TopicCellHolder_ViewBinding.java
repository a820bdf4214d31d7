/*
 * Wires each of the seventeen views that TopicCellHolder uses to its id in the row, and clears
 * every field on unbind. Views declared as specific widgets are also checked for their class. A
 * missing id or a wrong view class throws while the binding is constructed. So a layout change
 * that drops or retypes one of these views shows up the moment a holder is created, not later
 * during bind.
 */
package com.calvalio.droid.adapter.cells.live;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.AvatarView;
import com.calvalio.droid.ui.RelativeTimeTextView;

public class TopicCellHolder_ViewBinding<T extends TopicCellHolder> implements Unbinder {
    protected T target;

    public TopicCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Fields declared as plain View (background, votes, postedBy, separator) use the untyped
        // lookup, since any view class fits them.
        target.background = Utils.findRequiredView(source, R.id.topic_background, "field 'background'");
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
        target.votes = Utils.findRequiredView(source, R.id.votes, "field 'votes'");
        target.voteUp = Utils.findRequiredViewAsType(source, R.id.vote_up, "field 'voteUp'", ImageButton.class);
        target.votesCount = Utils.findRequiredViewAsType(source, R.id.votes_count, "field 'votesCount'", TextView.class);
        target.votesText = Utils.findRequiredViewAsType(source, R.id.votes_text, "field 'votesText'", TextView.class);
        target.voteDown = Utils.findRequiredViewAsType(source, R.id.vote_down, "field 'voteDown'", ImageButton.class);
        target.postedBy = Utils.findRequiredView(source, R.id.posted_by, "field 'postedBy'");
        // time and avatar must be the app's own RelativeTimeTextView and AvatarView classes, not
        // just any TextView or ImageView.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", RelativeTimeTextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.dates = Utils.findRequiredViewAsType(source, R.id.dates, "field 'dates'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.commentsIcon = Utils.findRequiredViewAsType(source, R.id.comments_icon, "field 'commentsIcon'", ImageView.class);
        target.commentsCount = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentsCount'", TextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works only once. The first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
        target.commentsCount = null;
        target.separator = null;

        // Clearing target releases the holder from this binding after its view fields have been
        // nulled.
        this.target = null;
    }
}
