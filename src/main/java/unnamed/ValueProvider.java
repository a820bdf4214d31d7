/*
 * Supplies one value on demand through provide(), which takes no arguments.
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
