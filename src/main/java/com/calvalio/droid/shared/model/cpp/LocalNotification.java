/*
 * Holds one notification the engine built, with its texts, sound, speech and delivery flags. Only
 * the fire date can change after construction, through setFireDate; every other field is fixed by
 * the constructor. The title, body and voice identifier getters turn null into empty values, so
 * callers need no null checks. shouldShow and shouldReadOutLoud combine those texts with the
 * speech string and the speech mode to decide whether anything is shown or spoken.
 */
package com.calvalio.droid.shared.model.cpp;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

/**
 * A notification the engine asks the app to post, speak or schedule. TransitLib.sendNotification
 * reads it; NotificationWorker gets it back from JSON when its fire date comes.
 */
public class LocalNotification {
    /** Speech is never, always, or only with headphones connected. */
    public static final int READ_OUT_LOUD_NEVER = 0;
    public static final int READ_OUT_LOUD_ALWAYS = 1;
    public static final int READ_OUT_LOUD_HEADPHONES = 2;

    private final String identifier;
    private final SmartString title;
    private final SmartString body;
    private final String category;
    private final String payload;
    /**
     * Not final, unlike the other fields, so that setFireDate can move the time the notification
     * fires.
     */
    private Date fireDate;
    private final String soundName;
    private final boolean shouldVibrate;
    private final String notificationType;
    /**
     * Holds one of the READ_OUT_LOUD constants; any other value acts like never, since
     * shouldReadOutLoud only checks for ALWAYS and HEADPHONES.
     */
    private final int readOutLoud;
    private final String speechString;
    private final String voiceIdentifier;
    private final boolean stopCurrentSpeech;
    private final boolean ignoreLocalNotification;
    private final boolean showInApp;
    private final boolean silent;
    private final boolean requestPermission;

    public LocalNotification(String identifier, SmartString title, SmartString body, String category, String payload,
                             Date fireDate, String soundName, boolean shouldVibrate, String notificationType,
                             int readOutLoud, String speechString, String voiceIdentifier, boolean stopCurrentSpeech,
                             boolean ignoreLocalNotification, boolean showInApp, boolean silent, boolean requestPermission) {
        this.identifier = identifier;
        this.title = title;
        this.body = body;
        this.category = category;
        this.payload = payload;
        this.fireDate = fireDate;
        this.soundName = soundName;
        this.shouldVibrate = shouldVibrate;
        this.notificationType = notificationType;
        this.readOutLoud = readOutLoud;
        this.speechString = speechString;
        this.voiceIdentifier = voiceIdentifier;
        this.stopCurrentSpeech = stopCurrentSpeech;
        this.ignoreLocalNotification = ignoreLocalNotification;
        this.showInApp = showInApp;
        this.silent = silent;
        this.requestPermission = requestPermission;
    }

    /** The categories the app treats apart, by the name the engine gives them. */
    public enum LocalNotificationCategory {
        /**
         * Matches only the exact, case-sensitive category string "go_mode".
         */
        RIDING_MODE("go_mode");

        private final String value;

        LocalNotificationCategory(String value) {
            this.value = value;
        }

        public boolean matches(String category) {
            // Calling equals on the stored value means a null category gives false instead of
            // throwing.
            return value.equals(category);
        }
    }

    /** False when there is nothing to show nor to say. */
    public boolean shouldShow(Context context) {
        // The title and body are read through their getters, so null ones count as empty. For
        // example, an empty title and body with the speech "Turn left" still return true.
        return !TextUtils.isEmpty(getTitle().getValue()) || !TextUtils.isEmpty(getBody().getValue())
                || !TextUtils.isEmpty(speechString);
    }

    public boolean shouldReadOutLoud(boolean headphonesConnected) {
        // Without speech text nothing is read out, whatever the speech mode says.
        if (TextUtils.isEmpty(speechString)) {
            return false;
        }
        // With mode 2, headphones connected gives true and disconnected gives false; mode 1 gives
        // true either way; mode 0 always gives false.
        return readOutLoud == READ_OUT_LOUD_ALWAYS || (readOutLoud == READ_OUT_LOUD_HEADPHONES && headphonesConnected);
    }

    public boolean shouldShowInApp() {
        return showInApp;
    }

    public boolean shouldRequestPermission() {
        return requestPermission;
    }

    public String getIdentifier() {
        return identifier;
    }

    public SmartString getTitle() {
        // A null title returns a new empty SmartString on each call rather than a shared one; the
        // body getter below does the same.
        return title != null ? title : new SmartString("");
    }

    public SmartString getBody() {
        return body != null ? body : new SmartString("");
    }

    public String getCategory() {
        return category;
    }

    public String getPayload() {
        return payload;
    }

    public Date getFireDate() {
        return fireDate;
    }

    public void setFireDate(Date fireDate) {
        this.fireDate = fireDate;
    }

    public String getSoundName() {
        return soundName;
    }

    public boolean isShouldVibrate() {
        return shouldVibrate;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getSpeechString() {
        return speechString;
    }

    public String getVoiceIdentifier() {
        // A null voice identifier reads as the empty string.
        return voiceIdentifier != null ? voiceIdentifier : "";
    }

    public boolean isStopCurrentSpeech() {
        return stopCurrentSpeech;
    }

    public boolean isIgnoreLocalNotification() {
        return ignoreLocalNotification;
    }

    public boolean isSilent() {
        return silent;
    }
}
