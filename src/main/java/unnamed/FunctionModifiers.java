/*
 * Extends a Kotlin callable and function with boolean queries for suspend, external, infix, inline
 * and operator modifiers.
 */
package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface FunctionModifiers extends KCallable, Function {
    @Override
    public abstract boolean isSuspend();

    public abstract boolean isExternal();

    public abstract boolean isInfix();

    public abstract boolean isInline();

    public abstract boolean isOperator();
}
