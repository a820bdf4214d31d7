package unnamed;

/**
 * A value that gives what it holds through getValue; StringValue holds a string.
 */
public abstract class TypedValue {
    public abstract Object getValue();
}
