/*
 * Abstract base that adds no members to NoArgFunction; subclasses supply the behavior.
 */
package unnamed;

public abstract class BaseDispatchable implements NoArgFunction {}
