/*
 * One user's vote, whose type and user type are stored as ordinals. getValue weighs an upvote as 1
 * and each other type, such as Offensive, as -1.
 */
package com.calvalio.droid.shared.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.io.Serializable;

public class Vote implements Serializable {
	private static final long serialVersionUID = 4421187931065909995L;

	public int vote_type;
	public int user_type = UserType.User.ordinal();
	public Object created_at = ServerValue.TIMESTAMP;

	@Exclude
	public int getValue() {
		return vote_type == VoteType.Upvote.ordinal() ? 1 : -1;
	}

	public enum VoteType {
		Upvote,
		Inaccurate,
		Not_relevant,
		Offensive
	}

	public enum UserType {
		User,
		Agency
	}
}
