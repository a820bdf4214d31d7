/*
 * Abstract base that implements BaseType and adds no members of its own.
 */
package unnamed;

public abstract class AbstractProvider implements BaseType {
}
