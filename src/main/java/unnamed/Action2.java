package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback: the minified build's name for Kotlin's Function2, used without types.
 * Being a Function2, it can be passed wherever Kotlin expects one.
 */
public interface Action2 extends Function2<Object, Object, Object> {
}
