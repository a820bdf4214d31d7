/*
 * Abstract subclass of BaseEventSource that adds no members or behavior.
 */
package unnamed;

public abstract class EmptyBase extends BaseEventSource {}
