// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType, who is shown typing. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.m5.conversation.states;

public enum TypingIndicatorType {
    NONE,
    ADMIN
}
