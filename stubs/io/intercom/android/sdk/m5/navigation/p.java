// Stand-in for the Intercom SDK: its messenger's navigation helpers, under the minified name p.
// There is no messenger here, so no route is opened; each helper only names the route it would open.
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.blocks.lib.models.TicketType;

public final class p {
    private p() {
    }

    /** Opens the create-ticket route for ticketType from conversationId; from names the entry point. */
    public static void b(Object navController, TicketType ticketType, String conversationId, String from) {
    }

    /** Opens a conversation by id, with its navigation options and transitions. */
    public static void a(Object navController, String conversationId, boolean launchedProgrammatically, Object navOptions,
            io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args, int defaults) {
    }

    /** Opens the help center with the transitions of args. */
    public static void c(Object navController, io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args,
            boolean launchedProgrammatically) {
    }

    /** Opens the messages list with the transitions of args. */
    public static void d(Object navController, io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args,
            boolean launchedProgrammatically) {
    }

    /** Opens a new conversation, with its navigation options and transitions. */
    public static void e(Object navController, boolean launchedProgrammatically, Object navOptions,
            io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args, int defaults) {
    }

    /** Opens a ticket by id from the given screen, with the transitions of args. */
    public static void f(Object navController, String ticketId, String from,
            io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args, boolean launchedProgrammatically) {
    }

    /** Opens a messenger space route with the transitions of args. */
    public static void h(Object navController, io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args,
            boolean launchedProgrammatically) {
    }

    /** Opens a messenger route with the transitions of args. */
    public static void g(Object navController, io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs args,
            boolean flag, int defaults) {
    }
}
