package unnamed;

/**
 * A reference to a named property (a delegated property, or a mutable property read and written
 * on a receiver).
 */
public interface PropertyRef {
    String getName();

    Object get(Object receiver);

    void set(Object receiver, Object value);
}
