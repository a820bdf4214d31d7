package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback returning R: another of the minified build's names for Kotlin's
 * Function0.
 */
public interface NoArgFunction<R> extends Function0<R> {
}
