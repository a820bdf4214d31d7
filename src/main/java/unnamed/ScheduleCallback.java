package unnamed;

/**
 * Told once an event was handed to its backend: null on success, else the failure.
 */
public interface ScheduleCallback {
    void onScheduled(Exception error);
}
