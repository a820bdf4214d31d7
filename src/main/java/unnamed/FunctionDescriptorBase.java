/*
 * Base for callable references that take their container and data from getFunctionData and their
 * modifiers from getFlags. Only isInline and isExternal read the flags: isSuspend, isInfix and
 * isOperator return false whatever the flags hold, and getCaller returns null.
 */
package unnamed;

public abstract class FunctionDescriptorBase extends CallableReferenceBase implements FunctionModifiers, DataSource2 {
    public FunctionDescriptorBase() {
        // Built with no bound receiver.
        super(CallableReferences.NO_RECEIVER);
    }

    @Override
    public final KDeclarationContainerBase getX() {
        return getFunctionData().container;
    }

    public abstract FunctionData getFunctionData();

    @Override
    public final Object getData() {
        return getFunctionData().data;
    }

    public abstract FunctionFlags getFlags();

    @Override
    public final boolean isSuspend() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isInfix() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isInline() {
        return getFlags().inline;
    }

    @Override
    public final boolean isOperator() {
        getFlags();
        return false;
    }

    @Override
    public final boolean isExternal() {
        return getFlags().external;
    }

    @Override
    public final CallerHandle getCaller() {
        return null;
    }
}
