/*
 * Declares a cloneable call over an okhttp3 Request, with execution state, cancel, callback-based
 * enqueue and cloneCall.
 */
package unnamed;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
    public Request request();

    public boolean isExecuted();

    public void cancel();

    public void enqueue(CallCallback callback);

    public HttpCall cloneCall();
}
