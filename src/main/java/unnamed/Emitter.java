package unnamed;

/** Sends each value it is given on. */
public interface Emitter {
    void emit(Object value);
}
