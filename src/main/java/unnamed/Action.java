package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback: the minified build's third name for Kotlin's Function0, used without a
 * result type.
 */
public interface Action extends Function0<Object> {
}
