package unnamed;

/** Told each value a source produces. */
public interface ValueObserver {
    void onValue(Object value);
}
