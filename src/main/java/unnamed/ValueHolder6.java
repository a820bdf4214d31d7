/*
 * Holder that returns the same object, set once at construction, from every getValue call.
 */
package unnamed;

public final class ValueHolder6 implements DerivedStateOwner {
    public final Object value;
    
    public ValueHolder6(final Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
