// Stand-in for the Intercom SDK: its inbox's view model, under the minified name g. There is no messenger here, so none is ever made;
// built files only name the type.
package io.intercom.android.sdk.m5.inbox;

public final class g {
    /** The inbox's actions (minified w): a refresh asked for by a new event is sent here. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> w = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** A tap on a conversation of the inbox (minified a): there is no messenger to open it in. */
    public void a(io.intercom.android.sdk.models.Conversation conversation) {
    }
}
