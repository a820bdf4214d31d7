package unnamed;

/**
 * Adds nothing to the bridge class except the DEFAULT and STABILITY constants, both zero. Another
 * copy of this class was instead a base for IR visitors that return nothing, implementing
 * org.jetbrains.kotlin.ir.visitors.IrElementVisitorVoid directly.
 */
public abstract class IrVisitorBase extends IrVisitorBridge {
    public static final int DEFAULT = 0;
    public static final int STABILITY = 0;
}
