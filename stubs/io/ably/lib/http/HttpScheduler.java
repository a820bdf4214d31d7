// Stand-in for Ably's HTTP scheduler (io.ably.lib.http.HttpScheduler); no Ably service is reached here.
package io.ably.lib.http;

public class HttpScheduler {
}
