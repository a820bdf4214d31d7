package unnamed;

/**
 * Reports modifier flags of a reflected function: suspend, external, infix, inline and operator.
 */
public interface FunctionModifiers extends ReflectedCallable, FunctionMarker {
    @Override
    public abstract boolean isSuspend();

    public abstract boolean isExternal();

    public abstract boolean isInfix();

    public abstract boolean isInline();

    public abstract boolean isOperator();
}
