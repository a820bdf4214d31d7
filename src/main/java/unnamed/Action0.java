package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback returning R: the minified build's second name for Kotlin's Function0.
 */
public interface Action0<R> extends Function0<R> {
}
