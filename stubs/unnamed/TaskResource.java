// Stand-in for ML Kit's MlImage under the name the recovered code gives it: the image a detection task runs over, closed
// once the task completes (CallbackDispatcher's default kind). There is no camera or detector here; close only marks it
// closed.
package unnamed;

public class TaskResource implements CloseableResource {
    public boolean closed;

    @Override
    public void close() {
        this.closed = true;
    }
}
