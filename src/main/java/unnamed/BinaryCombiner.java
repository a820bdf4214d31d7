/*
 * Declares one operation that merges two objects into a single result.
 */
package unnamed;

public interface BinaryCombiner {
    Object combine(Object first, Object second);
}
