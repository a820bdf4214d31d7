/*
 * Contract for a throwable that can produce a copy of itself.
 */
package unnamed;

public interface CopyableThrowable {
    Throwable createCopy();
}
