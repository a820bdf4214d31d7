package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function of no arguments whose result is untyped, so callers cast.
 */
public interface NullaryInvoker extends Function0 {
    Object invoke();
}
