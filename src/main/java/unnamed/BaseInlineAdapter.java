/*
 * Abstract base that implements InlineAdapter and adds no members of its own.
 */
package unnamed;

public abstract class BaseInlineAdapter implements InlineAdapter {}
