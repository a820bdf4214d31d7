/*
 * Holds a topic with localized title and content maps, an author, per-user votes and resolves, and
 * timing fields, and orders topics for display. compareTo relies on getSortOrder, which swaps the
 * server-timestamp placeholder for the local time the first time it is read. Equality and hashing
 * use only the database key, so setFirebaseKey must run before a topic is compared or put in a
 * hash-based collection.
 */
package com.calvalio.droid.shared.model;

import com.firebase.ui.FirebaseModel;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

public class Topic implements FirebaseModel, Serializable, Comparable<Topic> {
	private static final long serialVersionUID = -4742001093737859124L;
	public HashMap<String, Resolve> resolves;
	public Object sort_order = ServerValue.TIMESTAMP;
	public LiveUser user;
	public HashMap<String, Vote> votes;
	public HashMap<String, String> title;
	public HashMap<String, String> content;
	public Long started_at;
	public Long ended_at;
	public Long resolved_at;
	public Long last_commented_at;
	public Integer display_type = DisplayType.DEFAULT.ordinal();
	public Integer severity = Severity.INFO.ordinal();
	public Long device_timestamp = System.currentTimeMillis();

	@Exclude
	public long getSortOrder() {
		// Until the server timestamp is resolved, fall back to the local time
		if (!(sort_order instanceof Long)) {
			// Writing the value back fixes the fallback, so later calls and comparisons see the
			// same number rather than a fresh clock reading.
			sort_order = System.currentTimeMillis();
		}

		return (long)sort_order;
	}

	@Exclude
	public void setUser(FirebaseUser p_user, String badge) {
		this.user = new LiveUser(p_user);
		user.badge = badge;

		// Replaces any existing votes with a single upvote from the author, so a new topic starts
		// with a score of 1.
		Vote vote = new Vote();
		vote.vote_type = Vote.VoteType.Upvote.ordinal();
		votes = new HashMap<>();
		votes.put(p_user.getUid(), vote);

	}

	@Exclude
	public int getScore() {
		// Unlike Message, every vote counts here: an upvote adds 1 and any other type subtracts 1.
		// For example, three upvotes and two flags give 1.
		int score = 0;
		if (votes != null) {
			for (Vote vote : this.votes.values()) {
				score += vote.getValue();
			}
		}
		return score;
	}

	public Resolve getResolved(String p_userId) {
		if (p_userId == null) {
			return null;
		}
		if (resolves != null && resolves.containsKey(p_userId)) {
			return resolves.get(p_userId);
		}

		return null;
	}

	public boolean hasResolved(String p_userId) {
		return p_userId != null && resolves != null && resolves.containsKey(p_userId);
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

	public boolean hasVoted(String p_userId) {
		return getVote(p_userId) != null;
	}

	public boolean hasVotedUp(String p_userId) {
		Vote vote = getVote(p_userId);
		return vote != null && vote.vote_type == Vote.VoteType.Upvote.ordinal();
	}
	public boolean hasVotedDown(String p_userId) {
		Vote vote = getVote(p_userId);
		return vote != null && vote.vote_type != Vote.VoteType.Upvote.ordinal();
	}

	@Exclude
	public boolean isCurrent() {
		long current = System.currentTimeMillis();

		// A topic with no start time is always current; otherwise it must have started strictly
		// before now.
		return started_at == null || started_at < current;
	}

	@Exclude
	public String getTitle() {
		// Looks up the first two letters of the language code, for example fr. Otherwise it falls
		// back to the default entry, which is null when that key is absent.
		String defaultLanguage = Locale.getDefault().getLanguage().substring(0, 2);

		if (title == null) {
			return "";
		}
		else if (title.containsKey(defaultLanguage)) {
			return title.get(defaultLanguage);
		}
		else {
			return title.get("default");
		}
	}
	@Exclude
	public String getContent() {
		String defaultLanguage = Locale.getDefault().getLanguage().substring(0, 2);

		if (content == null) {
			return "";
		}
		else if (content.containsKey(defaultLanguage)) {
			return content.get(defaultLanguage);
		}
		else {
			return content.get("default");
		}
	}

	@Exclude
	public void setContent(String content) {
		// Writes only the default entry, so getContent returns this text only when no entry exists
		// for the device language.
		if (this.content == null) {
			this.content = new HashMap<>();
		}
		this.content.put("default", content);
	}

	@Override
	public int compareTo(Topic p_obj) {
		// A larger sort order sorts first. With 200 here and 100 in the other, 100 minus 200 is
		// negative, so this returns -1.
		if (this.getSortOrder() != p_obj.getSortOrder()) {
			return p_obj.getSortOrder() - this.getSortOrder() > 0 ? 1 : -1;
		}
		// Among equal sort orders, a topic without a start time sorts first, and later start times
		// come before earlier ones. End times follow the same rule.
		if (started_at == null && p_obj.started_at != null) {
			return -1;
		}
		if (started_at != null && !started_at.equals(p_obj.started_at)) {
			if (p_obj.started_at == null) {
				return 1;
			}
			return p_obj.started_at - started_at > 0 ? 1 : -1;
		}
		if (ended_at == null && p_obj.ended_at != null) {
			return -1;
		}
		if (ended_at != null && !ended_at.equals(p_obj.ended_at)) {
			if (p_obj.ended_at == null) {
				return 1;
			}
			return p_obj.ended_at - ended_at > 0 ? 1 : -1;
		}

		// Remaining ties are broken by title and then by content, in reverse alphabetical order,
		// both read in the device language.
		if (!getTitle().equals(p_obj.getTitle())) {
			return p_obj.getTitle().compareTo(getTitle());
		}

		return p_obj.getContent().compareTo(getContent());
	}

	@Override
	public boolean equals(Object p_o) {
		if (this == p_o) return true;
		if (p_o == null || getClass() != p_o.getClass()) return false;
		Topic topic = (Topic) p_o;
		return firebaseKey.equals(topic.firebaseKey);
	}

	@Override
	public int hashCode() {
		return firebaseKey.hashCode();
	}
	@Override
	@Exclude
	public String getFirebaseKey() {
		return firebaseKey;
	}

	@Override
	public void setFirebaseKey(String firebaseKey) {
		this.firebaseKey = firebaseKey;
	}

	private String firebaseKey;

	public enum DisplayType {
		DEFAULT,
		INNACURATE,
		NOT_RELEVANT,
		OFFENSIVE,
		RESOLVED
	}

	public enum Severity {
		DOWNTIME,
		WARNING,
		INFO
	}
}
