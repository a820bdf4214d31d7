package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback returning a value: the minified build's third name for Kotlin's Function0.
 */
public interface Producer extends Function0<Object> {
}
