/*
 * Abstract base whose no-argument constructor passes three nulls to BaseElement.
 */
package unnamed;

public abstract class NoArgBase extends BaseElement {
    protected NoArgBase() {
        super(null,null,null);
    }
}
