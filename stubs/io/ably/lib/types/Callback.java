// Stand-in for Ably's result callback (io.ably.lib.types.Callback): told of a result or of an error.
package io.ably.lib.types;

public interface Callback<T> {
    void onSuccess(T result);

    void onError(ErrorInfo reason);
}
