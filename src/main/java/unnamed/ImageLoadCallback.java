package unnamed;

/** Told whether an image loaded into its view. */
public interface ImageLoadCallback {
    void onSuccess();

    void onError();
}
