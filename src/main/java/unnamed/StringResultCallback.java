package unnamed;

/** Told the text a request gave back. */
public interface StringResultCallback {
    void onResult(String result);
}
