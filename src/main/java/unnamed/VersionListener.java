package unnamed;

/**
 * Told each new value of an observable, or the error it failed with.
 */
public interface VersionListener {
    void onNewData(Object value);

    void onError(Throwable error);
}
