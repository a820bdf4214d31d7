/*
 * Abstract AutoCloseable base type that adds no members of its own.
 */
package unnamed;

public abstract class ClosableResource implements AutoCloseable {}
