package unnamed;

/**
 * Receives int values one at a time.
 */
public interface IntListener {
    void onValue(int value);
}
