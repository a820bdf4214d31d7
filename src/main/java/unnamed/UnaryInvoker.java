package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function of one argument whose argument and result are untyped, so callers cast.
 */
public interface UnaryInvoker extends Function1 {
    Object invoke(Object arg);
}
