/*
 * Looks up each of the holder's ten views by id in the source view and stores them on the target;
 * a missing view or one of the wrong type fails the lookup. unbind sets every field back to null.
 */
package com.calvalio.droid.adapter.cells.live;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.AvatarView;
import com.calvalio.droid.ui.RelativeTimeTextView;

public class TopicCommentCellHolder_ViewBinding<T extends TopicCommentCellHolder> implements Unbinder {

	/**
	 * Holder whose fields are filled. unbind sets it to null, and that null is how a second unbind
	 * is detected.
	 */
	protected T target;

	public TopicCommentCellHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Plain View fields use findRequiredView, and typed fields use findRequiredViewAsType with
		// the expected class. The quoted string names the field in any error.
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
		T target = this.target;
		// A second unbind throws IllegalStateException, because the first one already cleared
		// target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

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

		// Dropping the target last releases the holder and marks these bindings as cleared.
		this.target = null;
	}
}
