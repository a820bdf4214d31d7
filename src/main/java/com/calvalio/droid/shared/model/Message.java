/*
 * Holds one comment or caption with its author, text and a map of votes keyed by user id, and
 * derives a score and a user's vote state from that map. Enum-valued fields such as type and
 * display_type are stored as ordinals, so reordering those enums changes how saved values read.
 */
package com.calvalio.droid.shared.model;

import com.firebase.ui.FirebaseModel;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.io.Serializable;
import java.util.HashMap;

public class Message implements FirebaseModel, Serializable {
	public int type = Type.COMMENT.ordinal();

	public LiveUser user;
	public String content;
	public String location;

	public HashMap<String, Vote> votes;
	public int display_type = Topic.DisplayType.DEFAULT.ordinal();

	public int caption_type;


	/**
	 * ServerValue.TIMESTAMP is a placeholder the database replaces with the server time, so a
	 * freshly built message holds the placeholder here rather than a Long.
	 */
	public Object created_at = ServerValue.TIMESTAMP;
	public Long device_timestamp = System.currentTimeMillis();


	@Exclude
	@Override
	public String getFirebaseKey() {
		return firebaseKey;
	}
	@Override
	public void setFirebaseKey(String firebaseKey) {
		this.firebaseKey = firebaseKey;
	}

	private String firebaseKey;

	@Exclude
	public void setUser(FirebaseUser p_user, String badge) {
		this.user = new LiveUser(p_user);
		user.badge = badge;
	}

	/**
	 * Counts only upvotes, each worth 1, and other vote types add nothing. For example, three
	 * upvotes and two flags give 3.
	 */
	@Exclude
	public int getScore() {
		int score = 0;
		if (votes != null) {
			for (Vote vote : votes.values()) {
				if (vote.vote_type == Vote.VoteType.Upvote.ordinal()) {
					score += vote.getValue();
				}
			}
		}
		return score;
	}

	public boolean hasVoted(String p_userId) {
		return getVote(p_userId) != null;
	}
	public Vote getVote(String p_userId) {
		if (p_userId == null) {
			return null;
		}

		if (votes != null && votes.containsKey(p_userId)) {
			return votes.get(p_userId);
		}

		return null;
	}
	public boolean hasVotedUp(String p_userId) {
		Vote vote = getVote(p_userId);

		return vote != null && vote.vote_type == Vote.VoteType.Upvote.ordinal();
	}
	/**
	 * Any vote that is not an upvote counts as down, including every flag type.
	 */
	public boolean hasVotedDown(String p_userId) {
		Vote vote = getVote(p_userId);

		return vote != null && vote.vote_type != Vote.VoteType.Upvote.ordinal();
	}

	@Exclude
	public long getCreatedAt() {
		if (created_at instanceof Long) {
			return (long) created_at;
		}
		else {
			return System.currentTimeMillis();
		}
	}

	public enum Type {
		COMMENT,
		CAPTION
	}

	public enum CaptionType {
		RESOLVED,
		USEFUL,
		NOT_USEFUL
	}
}
