/*
 * Single-method interface for a source that yields a value on demand through apply, with no
 * arguments.
 */
package unnamed;

public interface ValueProvider2 {

    public Object apply();

}
