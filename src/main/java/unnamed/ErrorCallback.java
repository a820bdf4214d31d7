package unnamed;

/**
 * The failure half of a native call's callback: onError receives what went wrong. The core's
 * CppValueCallback, CppTwoValueCallback and CppEmptyCallback extend it with their success method.
 */
public interface ErrorCallback {

    void onError(Throwable t);
}
