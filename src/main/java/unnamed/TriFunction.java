package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function: the minified build's name for Kotlin's Function3 that merged lambda
 * classes implement. Being a Function3, it can be passed wherever Kotlin expects one.
 */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
