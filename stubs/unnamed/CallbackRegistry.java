// Stand-in for the CameraX holder of the rotation-changed callback that every camera surface shares: the last callback
// set is kept. An instance holds a session's state callbacks (camera2-pipe's callback list), as an atomic list.
package unnamed;

public final class CallbackRegistry {
    public static Object callback;

    public AtomicRef callbacks;

    public CallbackRegistry() {
    }
}
