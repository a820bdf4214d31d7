/*
 * Implements Sink with an empty body, adding nothing of its own.
 */
package unnamed;

public final class NoOpSink implements Sink {
}
