package unnamed;

/**
 * A primitive or string argument value, as kotlin-reflect's ConstantValueFactory reads one from a class
 * file; create answers null for any other value, which visitValue turns into an ErrorConstant.
 */
public final class ValueConstant extends ConstantNode {
    private ValueConstant(Object value) {
        super(value);
    }

    public static ConstantNode create(Object value) {
        if (value instanceof Number || value instanceof Boolean || value instanceof Character || value instanceof String) {
            return new ValueConstant(value);
        }
        return null;
    }
}
