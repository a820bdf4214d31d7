/*
 * Iterator that yields the seed and then each value computeNext derives from the previous one,
 * ending at the first null. For example seed 1, with computeNext returning x+1 while that is below
 * 3 and null otherwise, yields 1 then 2.
 */
package unnamed;

public abstract class GeneratorIterator extends BaseIterator {
    public Object nextValue;

    public GeneratorIterator(Object seedValue) {
        this.nextValue = seedValue;
    }

    abstract public Object computeNext(Object state);

    @Override
    final public boolean hasNext() {
        return nextValue != null;
    }

    @Override
    final public Object next() {
        Object value = nextValue;
        if (value != null) {
            this.nextValue = this.computeNext(value);
            return value;
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }
}
