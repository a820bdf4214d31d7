// Stands in for the media library's parsable byte array, which TimedBufferConsumer's
// implementers only pass on.
package unnamed;

public class ParsableBuffer {
}
