// Stand-in for Ably's HTTP layer (io.ably.lib.http.Http): a request to run on its scheduler.
package io.ably.lib.http;

import io.ably.lib.types.Callback;

public class Http {
    public interface Execute<Result> {
        void execute(HttpScheduler http, Callback<Result> callback);
    }
}
