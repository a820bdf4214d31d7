package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, the form the deferred actions and suppliers here implement.
 */
public interface NullaryFunction extends Function0<Object> {
    @Override
    Object invoke();
}
