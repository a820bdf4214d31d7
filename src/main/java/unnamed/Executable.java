/*
 * Declares one call that takes no arguments and returns an untyped result.
 */
package unnamed;

public interface Executable {
    Object execute();
}
