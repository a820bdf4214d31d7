package unnamed;

/**
 * A transport events are logged through (datatransport's Transport, as the re-homed runtime names
 * it).
 */
public interface EventLogger {
}
