package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.List;

/**
 * The 3DS options a payment carries: the channels (3DS versions) the app can complete a challenge
 * through. A payment without options is not a 3DS authorisation.
 */
public class Auth3DSOptions {

    private final List<String> notificationChannels;

    public Auth3DSOptions(final List<String> notificationChannels) {
        this.notificationChannels = notificationChannels;
    }

    public List<String> getNotificationChannels() {
        return notificationChannels;
    }
}
