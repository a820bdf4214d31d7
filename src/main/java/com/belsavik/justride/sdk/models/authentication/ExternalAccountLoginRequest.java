package com.belsavik.justride.sdk.models.authentication;

import java.util.Objects;

/**
 * Immutable request to log in through an external account. Every field may be null, the Boolean
 * flag included.
 */
public class ExternalAccountLoginRequest {

    private final String sessionToken;
    private final String appId;
    private final String authToken;
    /**
     * Boxed, so an unset answer stays null and distinct from false.
     */
    private final Boolean riderAcceptsDeviceSwitch;

    /**
     * @param sessionToken               login token of the active session
     * @param appId                      application ID to authenticate against
     * @param authToken                  authentication token
     * @param riderAcceptsDeviceSwitch   whether the rider accepts a device switch
     */
    public ExternalAccountLoginRequest(
            final String sessionToken,
            final String appId,
            final String authToken,
            final Boolean riderAcceptsDeviceSwitch) {
        this.sessionToken = sessionToken;
        this.appId = appId;
        this.authToken = authToken;
        this.riderAcceptsDeviceSwitch = riderAcceptsDeviceSwitch;
    }

    /**
     * @return login token of the active session
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * @return application ID to authenticate against
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @return authentication token
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * @return whether the rider accepts a device switch
     */
    public Boolean getRiderAcceptsDeviceSwitch() {
        return riderAcceptsDeviceSwitch;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final ExternalAccountLoginRequest that = (ExternalAccountLoginRequest) object;
        // Equal only when all four fields match. Objects.equals makes two nulls a match, but a
        // null flag never equals Boolean.FALSE.
        return !(!Objects.equals(sessionToken, that.sessionToken) ||
                !Objects.equals(appId, that.appId) ||
                !Objects.equals(authToken, that.authToken) ||
                !Objects.equals(riderAcceptsDeviceSwitch, that.riderAcceptsDeviceSwitch));
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(sessionToken, appId, authToken, riderAcceptsDeviceSwitch);
    }
}
