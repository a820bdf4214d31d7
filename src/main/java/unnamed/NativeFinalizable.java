package unnamed;

/**
 * A Java object backed by a native one, which the native library frees through onFinalize.
 */
public interface NativeFinalizable {
    void onFinalize(long obj);
}
