package unnamed;

/**
 * Receives the arguments a query binds, by 1-based index: the program side of an ItemCallback query.
 */
public interface ArgumentBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
