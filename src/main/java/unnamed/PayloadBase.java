/*
 * Abstract ValueBase subclass that only passes its value to the base constructor.
 */
package unnamed;

public abstract class PayloadBase extends ValueBase {
    public PayloadBase(Object value) {
        super(value);
    }
}
