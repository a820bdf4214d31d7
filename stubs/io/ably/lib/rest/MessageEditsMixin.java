// Stand-in for Ably's message edits (io.ably.lib.rest.MessageEditsMixin), under the names of the
// request bodies the lowered code calls. No Ably service is reachable here, so each request
// reports an error to its callback.
package io.ably.lib.rest;

import io.ably.lib.http.HttpScheduler;
import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;
import io.ably.lib.types.Message;
import io.ably.lib.types.MessageAction;
import io.ably.lib.types.MessageOperation;

public class MessageEditsMixin {
    /** Gets the message with the given serial. */
    public static void b(MessageEditsMixin edits, String serial, HttpScheduler scheduler, Callback callback) {
        callback.onError(new ErrorInfo("No connection", 503, 80000));
    }

    /** Updates or deletes a message. */
    public static void c(MessageEditsMixin edits, Message message, MessageAction action, MessageOperation operation,
                         HttpScheduler scheduler, Callback callback) {
        callback.onError(new ErrorInfo("No connection", 503, 80000));
    }
}
