// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.MessageStyle, how a conversation part is shown. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public enum MessageStyle {
    CHAT,
    POST,
    NOTE,
    QUICK_REPLY,
    TICKET_STATE_UPDATED,
    MERGED_PRIMARY_CONVERSATION,
    FIN_ANSWER
}
