package unnamed;

/** Told the result an activity started for a result gave back. */
public interface ActivityResultHandler {
    void onResult(Object result);
}
