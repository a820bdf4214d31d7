package unnamed;

/** Marks an object that serves as a callback to several callers. */
public interface CallbackMarker {
}
