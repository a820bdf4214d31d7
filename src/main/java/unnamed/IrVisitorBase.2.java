package unnamed;

import org.jetbrains.kotlin.ir.visitors.IrElementVisitorVoid;

/**
 * Base for IR visitors that return nothing; STABILITY is fixed at zero.
 */
public abstract class IrVisitorBase implements IrElementVisitorVoid {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }
}
