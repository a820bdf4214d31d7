/*
 * An abstract type that adds nothing to CommonHelpers.
 */
package unnamed;

public abstract class BaseStorage extends CommonHelpers {
}
