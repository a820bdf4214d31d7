/*
 * An abstract subclass of ClientCall that declares no members of its own.
 */
package unnamed;

public abstract class AbstractClientCall extends ClientCall {}
