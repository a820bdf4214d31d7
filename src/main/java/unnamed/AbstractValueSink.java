/*
 * Abstract base that implements ValueSink but adds no members of its own.
 */
package unnamed;

public abstract class AbstractValueSink implements ValueSink {
}
