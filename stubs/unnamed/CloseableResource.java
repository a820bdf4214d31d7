// Stand-in for ML Kit's closeable image as the recovered task callback holds it (CallbackDispatcher's default kind):
// a resource whose close throws no checked exception.
package unnamed;

public interface CloseableResource {
    void close();
}
