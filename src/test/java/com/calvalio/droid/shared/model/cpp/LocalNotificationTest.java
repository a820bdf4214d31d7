/*
 * Builds LocalNotification objects through one helper that varies only the read-aloud policy and
 * speech text, and checks shouldReadOutLoud for each value of its boolean argument. A second test
 * checks UnlockCodeResponse converts its expiry from seconds to milliseconds.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LocalNotificationTest {

    private static LocalNotification spoken(int readOutLoud, String speech) {
        // Every other argument is fixed; "go_mode" is the category string the riding mode category
        // is matched against below.
        return new LocalNotification("id", new SmartString("Bus 24"), new SmartString(""), "go_mode", null, null,
                null, false, null, readOutLoud, speech, "voice", false, false, false, false, false);
    }

    @Test
    public void headphonesOnlySpeechNeedsHeadphones() {
        LocalNotification notification = spoken(LocalNotification.READ_OUT_LOUD_HEADPHONES, "Your stop is next");
        assertFalse(notification.shouldReadOutLoud(false));
        assertTrue(notification.shouldReadOutLoud(true));
        // Nothing to say is never spoken, whatever the policy.
        assertFalse(spoken(LocalNotification.READ_OUT_LOUD_ALWAYS, "").shouldReadOutLoud(true));
        assertTrue(LocalNotification.LocalNotificationCategory.RIDING_MODE.matches(notification.getCategory()));
    }

    @Test
    public void unlockCodeExpiryIsKeptInMilliseconds() {
        UnlockCodeResponse response = new UnlockCodeResponse("1234", 1_700_000_000L, 1, null, "", "dock");
        // Worked: 1,700,000,000 seconds times 1000 gives 1,700,000,000,000 milliseconds.
        assertEquals(1_700_000_000_000L, response.expirationTime);
    }
}
