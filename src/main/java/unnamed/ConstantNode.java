package unnamed;

/**
 * A constant value of an annotation argument, as read from a class file.
 */
public abstract class ConstantNode {
    public final Object value;

    protected ConstantNode(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
