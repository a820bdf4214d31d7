/*
 * Holds one object, given at construction or left null, and returns it from getValue.
 */
package unnamed;

public final class ValueHolder implements MutableValue {
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object obj) {
    }

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public ValueHolder() {
    }
}
