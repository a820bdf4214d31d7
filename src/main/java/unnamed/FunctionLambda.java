package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin lambdas handed to the camera code's future chain as its functions, by kind (26: the
 * lambda's result is the function's result).
 */
public final class FunctionLambda implements ValueFunction {
    public final Object function;
    public final byte kind;

    public FunctionLambda(Object function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 26:
                return ((Function1) this.function).invoke(input);
            default:
                ErrorUtil.unexpectedBranch();
                return null;
        }
    }
}
