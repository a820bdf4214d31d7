/*
 * A final subclass of ExtensibleBase that declares no members of its own.
 */
package unnamed;

public final class EmptyExtension extends ExtensibleBase {}
