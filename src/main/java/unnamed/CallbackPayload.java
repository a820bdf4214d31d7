package unnamed;

/** The value a callback is given. */
public interface CallbackPayload {
}
