package unnamed;

/**
 * Holds the callback an image load reports to: MultiTaskHandler's onLoaded shows the image and
 * then tells the callback whether it loaded.
 */
public final class LoadListenerHolder {
    public final Object callback;

    public LoadListenerHolder(Object callback) {
        this.callback = callback;
    }
}
