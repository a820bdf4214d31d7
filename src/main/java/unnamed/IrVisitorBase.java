package unnamed;

/**
 * Adds nothing to the bridge class except the DEFAULT constant, zero.
 */
public abstract class IrVisitorBase extends IrVisitorBridge {
    public static final int DEFAULT = 0;
}
