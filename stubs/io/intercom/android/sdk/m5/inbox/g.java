// Stand-in for the Intercom SDK: its inbox's view model, under the minified name g. There is no messenger here, so none is ever made;
// built files only name the type.
package io.intercom.android.sdk.m5.inbox;

public final class g {
    /** A tap on a conversation of the inbox (minified a): there is no messenger to open it in. */
    public void a(io.intercom.android.sdk.models.Conversation conversation) {
    }
}
