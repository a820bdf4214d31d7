package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: the minified build's name for Kotlin's Function1, whose callers give
 * only the argument's type. Being a Function1, it can be passed wherever Kotlin expects one.
 */
public interface Action1<P> extends Function1<P, Object> {
}
