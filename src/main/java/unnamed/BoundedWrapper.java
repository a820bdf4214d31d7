/*
 * Final subclass of CountedActivation that only forwards its holder and listener to the
 * superclass.
 */
package unnamed;

public final class BoundedWrapper extends CountedActivation {
    public BoundedWrapper(CounterHolder holder, ChangeListener listener) {
        super(holder, listener);
    }
}
