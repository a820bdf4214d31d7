package unnamed;

/**
 * A task of the measurement that runs after a delay on its handler. Nothing is scheduled here (there is no
 * measurement service), so there is nothing to take back when it is cancelled.
 */
public class TimerHandler {
    public final Object host;

    public TimerHandler(Object host) {
        this.host = host;
    }

    public void cancel() {
    }
}
