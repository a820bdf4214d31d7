// Stand-in for the Intercom SDK: io.intercom.android.sdk.m5.conversation.states.GroupingPosition, a message's place in a run from one sender. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.m5.conversation.states;

public enum GroupingPosition {
    STANDALONE,
    TOP,
    MIDDLE,
    BOTTOM
}
