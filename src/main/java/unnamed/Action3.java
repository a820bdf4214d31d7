package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback: the minified build's name for Kotlin's Function3, used without types.
 * Being a Function3, it can be passed wherever Kotlin expects one.
 */
public interface Action3 extends Function3<Object, Object, Object, Object> {
}
