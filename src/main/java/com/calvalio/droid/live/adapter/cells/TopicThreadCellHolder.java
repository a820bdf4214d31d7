/*
 * Shows a topic opened as a thread: the topic itself is drawn by a TopicCellHolder that shares
 * this row's itemView, and this holder adds a comment button that opens the topic and an avatar
 * for the viewer.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.adapter.cells.CellClickListener;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.util.AvatarUtil;

public class TopicThreadCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comment)
    View comment;
    @BindView(R.id.comment_avatar)
    AvatarView avatar;
    private CellClickListener<Topic> commentClickListener;
    /**
     * Wraps the same itemView, so its bound views are the ones inside this row.
     */
    private TopicCellHolder topicHolder;

    public TopicThreadCellHolder(View itemView, final NearbyService nearbyService) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        commentClickListener = new CellClickListener<Topic>() {
            @Override
            public void onClick(View v) {
                // getItem returns the topic last passed to setItem in bind.
                TransitApp.getInstance().getNavigator().openTopic(getItem(), nearbyService);
            }
        };

        comment.setOnClickListener(commentClickListener);

        topicHolder = new TopicCellHolder(itemView, nearbyService);
    }

    public void bind(String uuid, String badge, Topic topic) {
        commentClickListener.setItem(topic);

        // Drawn with Gravity.CENTER, then the content's max lines are lifted so the full topic
        // text shows.
        topicHolder.bind(uuid, topic, true, Gravity.CENTER);
        topicHolder.content.setMaxLines(Integer.MAX_VALUE);

        // Without a uuid the avatar falls back to the blue_bus drawable and no badge.
        if (uuid == null) avatar.setAvatar(R.drawable.blue_bus)
                .setBadge(null);
         else avatar.setAvatar(AvatarUtil.avatarFor(uuid))
                .setBadge(AvatarUtil.badgeFor(badge));
    }
}
