/*
 * Abstract base with no members of its own; subclasses inherit the Disposable2 contract.
 */
package unnamed;

public abstract class AbstractMarker implements Disposable2 {}
