package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, the form the deferred actions and suppliers here implement: Kotlin's
 * Function0 under another of the build's names, so it is also an ne4 (its obfuscated name, which the
 * nearby route cell's pager state takes).
 */
public interface NullaryFunction extends Function0<Object>, ne4<Object> {
    @Override
    Object invoke();
}
