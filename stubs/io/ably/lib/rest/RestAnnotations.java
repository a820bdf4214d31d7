// Stand-in for Ably's annotations over REST (io.ably.lib.rest.RestAnnotations), under the name of
// the request body the lowered code calls. No Ably service is reachable here, so the request
// reports an error to its callback.
package io.ably.lib.rest;

import io.ably.lib.http.HttpScheduler;
import io.ably.lib.types.Annotation;
import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;

public class RestAnnotations {
    /** Publishes an annotation on the message with the given serial. */
    public static void a(RestAnnotations annotations, Annotation annotation, String messageSerial,
                         HttpScheduler scheduler, Callback callback) {
        callback.onError(new ErrorInfo("No connection", 503, 80000));
    }
}
