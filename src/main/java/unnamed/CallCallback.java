package unnamed;

/**
 * Told how an enqueued HttpCall ended: its response, or the error (a canceled call fails with
 * IOException "Canceled").
 */
public interface CallCallback<T> {
    void onResponse(HttpCall<T> call, ApiResponse<T> response);

    void onFailure(HttpCall<T> call, Throwable error);
}
