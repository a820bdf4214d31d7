package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda: the minified build's name for Kotlin's Function1 as its Compose code
 * passes it (content blocks, callbacks, modifier blocks). Being a Function1, it can be passed
 * wherever Kotlin expects one.
 */
public interface ComposableFunction extends Function1<Object, Object> {
}
