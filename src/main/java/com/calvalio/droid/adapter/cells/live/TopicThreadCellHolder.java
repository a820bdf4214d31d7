/*
 * Shows the topic at the head of its thread, with a field for adding a comment. A TopicCellHolder
 * on the same item view renders the topic as a centered card. This holder adds the current user's
 * avatar beside the comment field, and a tap on that field posts a CreateMessageEvent to the
 * default EventBus.
 */
package com.calvalio.droid.adapter.cells.live;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.model.Topic;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.ui.AvatarView;
import com.calvalio.droid.util.AvatarUtils;

import org.greenrobot.eventbus.EventBus;

public class TopicThreadCellHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.comment) View comment;
	@BindView(R.id.comment_avatar) AvatarView avatar;

	private TopicCellHolder cell;

	public TopicThreadCellHolder(View itemView, NearbyService service) {
		super(itemView);
		ButterKnife.bind(this, itemView);

		comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventBus.getDefault().post(new BusEvents.CreateMessageEvent());
			}
		});

		cell = new TopicCellHolder(itemView, service);
	}

	public void bind(String userId, String badge, Topic topic) {
		cell.bind(userId, topic, true, Gravity.CENTER);
		// Lifting the line limit after the inner bind shows the full topic text here.
		cell.content.setMaxLines(Integer.MAX_VALUE);

		// With no user id, a fixed bus drawable is shown and any badge is cleared.
		if (userId == null) {
			avatar
				.loadAvatar(R.drawable.blue_bus)
				.loadBadge(null);
		} else {
			avatar
				.loadAvatar(AvatarUtils.getAvatarUrl(userId))
				.loadBadge(AvatarUtils.getBadgeUrl(badge));
		}
	}
}
