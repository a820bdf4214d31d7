/*
 * Subclass of ListConverter that adds no members of its own.
 */
package unnamed;

public final class EmptyCameraSpec extends ListConverter {
}
