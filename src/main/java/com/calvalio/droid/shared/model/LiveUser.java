/*
 * Serializable user profile embedded in messages and topics. The FirebaseUser constructor copies
 * only the uid and display name and leaves the other fields null.
 */
package com.calvalio.droid.shared.model;

import com.google.firebase.auth.FirebaseUser;

import java.io.Serializable;

public class LiveUser implements Serializable {
	public String id;
	public String app_version;
	public String os;
	public String display_name;
	public String avatar_url;
	public Boolean avatar_available;
	public String badge;

	public LiveUser() {
	}

	public LiveUser(FirebaseUser p_user) {
		this.id = p_user.getUid();
		this.display_name = p_user.getDisplayName();
	}
}
