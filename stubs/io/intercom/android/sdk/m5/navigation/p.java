// Stand-in for the Intercom SDK: its messenger's navigation helpers, under the minified name p.
// There is no messenger here, so no route is opened.
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.blocks.lib.models.TicketType;

public final class p {
    private p() {
    }

    /** Opens the create-ticket route for ticketType from conversationId; from names the entry point. */
    public static void b(Object navController, TicketType ticketType, String conversationId, String from) {
    }

    /** Opens a messenger route with the transitions of args. */
    public static void g(Object navController, io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args,
            boolean flag, int defaults) {
    }
}
