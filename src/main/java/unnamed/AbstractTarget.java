/*
 * Abstract base that implements TargetType and adds no members of its own.
 */
package unnamed;

public abstract class AbstractTarget implements TargetType {
}
