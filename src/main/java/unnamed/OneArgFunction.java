package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback returning R: another of the minified build's names for Kotlin's
 * Function1.
 */
public interface OneArgFunction<P1, R> extends Function1<P1, R> {
}
