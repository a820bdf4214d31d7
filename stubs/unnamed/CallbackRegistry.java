// Stand-in for the CameraX holder of the rotation-changed callback that every camera surface shares: the last callback
// set is kept.
package unnamed;

public final class CallbackRegistry {
    public static Object callback;

    private CallbackRegistry() {
    }
}
