// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.push.NotificationChannel, the Android notification
// channel that Intercom's pushes are posted on.
package io.intercom.android.sdk.m5.push;

public enum NotificationChannel {
    CHAT_REPLIES("intercom_chat_replies_channel"),
    NEW_CHATS("intercom_new_chats_channel"),
    ACTIONS("intercom_actions_channel");

    public final String channelName;

    NotificationChannel(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
