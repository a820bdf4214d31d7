/*
 * Abstract SourceSpec implementation with no members, usable as a shared supertype.
 */
package unnamed;

public abstract class BaseSource implements SourceSpec {
}
