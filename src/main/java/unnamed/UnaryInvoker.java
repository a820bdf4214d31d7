package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function of one argument whose argument and result are untyped, so callers cast. Action1 is its
 * other name (callers cast one to the other).
 */
public interface UnaryInvoker extends Function1, Action1 {
    Object invoke(Object arg);
}
