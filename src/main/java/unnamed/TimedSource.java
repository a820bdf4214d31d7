/*
 * Supplies a time in milliseconds to callers.
 */
package unnamed;

public interface TimedSource {

  long getTimeMillis();
}
