/*
 * Callback interface for progress, tick and filter events, each stamped with a time in
 * milliseconds.
 */
package unnamed;

public interface TimedEventSink {
    void onProgress(int state, long timeMillis);

    void onTick(long timeMillis);

    boolean shouldHandle(TimedInput event, long currentTimeMillis);
}
