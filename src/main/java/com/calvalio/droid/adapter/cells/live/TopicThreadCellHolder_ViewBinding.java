/*
 * Looks up the comment field and the avatar by id for the holder and clears both on unbind. A
 * second unbind throws.
 */
package com.calvalio.droid.adapter.cells.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.AvatarView;

public class TopicThreadCellHolder_ViewBinding<T extends TopicThreadCellHolder> implements Unbinder {

	protected T target;

	public TopicThreadCellHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.comment = Utils.findRequiredView(source, R.id.comment, "field 'comment'");
		// The avatar is found under comment_avatar and must be an AvatarView.
		target.avatar = Utils.findRequiredViewAsType(source, R.id.comment_avatar, "field 'avatar'", AvatarView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.comment = null;
		target.avatar = null;

		this.target = null;
	}
}
