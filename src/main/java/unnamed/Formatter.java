package unnamed;

/** Turns a value into the ASCII bytes of a header and back. */
public interface Formatter {
    byte[] toBytes(Object value);

    Object parseBytes(byte[] bytes);
}
