package unnamed;

/**
 * Stands where an argument's value could not be read; the value is the message telling why.
 */
public final class ErrorConstant extends ConstantNode {
    public ErrorConstant(String message) {
        super(message);
    }
}
