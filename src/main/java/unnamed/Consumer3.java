package unnamed;

/**
 * A one-argument callback with no result, as the stream operators hand items and subscriptions on;
 * callers run it inside their own try/catch.
 */
public interface Consumer3 {
    void accept(Object value);
}
