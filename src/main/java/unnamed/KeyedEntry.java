package unnamed;

/** An entry registered under its key. */
public interface KeyedEntry {
    Object getKey();
}
