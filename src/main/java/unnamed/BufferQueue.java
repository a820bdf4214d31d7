/*
 * Interface for queuing buffers against a time value, with flush, readiness and capacity checks.
 */
package unnamed;

public interface BufferQueue {
    void flush();

    boolean tryEnqueue(long time, ExceptionThrowers exceptionThrowers);

    boolean enqueue(long time, ExceptionThrowers decoderInputBuffer, int count);

    boolean isFull(long time);

    boolean isReady(long time);
}
