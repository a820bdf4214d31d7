/*
 * Records a user's resolve entry for a topic, with the user type as an ordinal and a server
 * timestamp. Until that timestamp arrives as a Long, getCreatedAt reports the local clock instead.
 */
package com.calvalio.droid.shared.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.io.Serializable;

public class Resolve implements Serializable {
	private static final long serialVersionUID = -7606121557284984887L;
	public int user_type = Vote.UserType.User.ordinal();
	public Object created_at = ServerValue.TIMESTAMP;

	@Exclude
	public long getCreatedAt() {
		if (created_at instanceof Long) {
			return (long) created_at;
		}
		else {
			return System.currentTimeMillis();
		}
	}

}
