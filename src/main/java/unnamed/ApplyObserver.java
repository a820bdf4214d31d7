package unnamed;

/**
 * Told when a derived state starts and ends evaluating, around each read of its dependencies.
 */
public interface ApplyObserver {
    void onBegin();

    void onEnd();
}
