/*
 * Abstract base type joining SupportDatabase and Releasable, with no members.
 */
package unnamed;

public abstract class AbstractCodec implements SupportDatabase, Releasable {
}
