package unnamed;

/** Told how sending a conversation rating ended. */
public interface RatingCallback {
    void onError(ApiError apiError);

    void onSuccess();
}
