/*
 * Immutable holder that bundles a device account, a user account and an authentication token into
 * one value, which is compared and hashed by all three fields.
 */
package com.belsavik.justride.sdk.models.data_migration;

import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.models.authentication.AuthenticationToken;
import com.belsavik.justride.sdk.models.authentication.DeviceAccount;

import java.util.Objects;

public class MigratedData {

	/**
	 * Any of the three fields may be null, because the constructor stores whatever it is given
	 * without checks.
	 */
	private final DeviceAccount deviceAccount;
	private final UserAccount userAccount;
	private final AuthenticationToken authenticationToken;

	public MigratedData(
			final DeviceAccount deviceAccount,
			final UserAccount userAccount,
			final AuthenticationToken authenticationToken) {
		this.deviceAccount = deviceAccount;
		this.userAccount = userAccount;
		this.authenticationToken = authenticationToken;
	}

	public DeviceAccount getDeviceAccount() {
		return deviceAccount;
	}

	public UserAccount getUserAccount() {
		return userAccount;
	}

	public AuthenticationToken getAuthenticationToken() {
		return authenticationToken;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// An exact class match is used rather than instanceof, so a subclass instance never equals
		// a plain MigratedData.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		MigratedData that = (MigratedData) o;
		return Objects.equals(deviceAccount, that.deviceAccount) &&
			Objects.equals(userAccount, that.userAccount) &&
			Objects.equals(authenticationToken, that.authenticationToken);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, with null allowed, so the two stay
		// consistent.
		return Objects.hash(deviceAccount, userAccount, authenticationToken);
	}
}
