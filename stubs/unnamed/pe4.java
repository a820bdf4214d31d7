// Stand-in for kotlin.jvm.functions.Function1 under the obfuscated name that lowered code implements and casts to.
package unnamed;

/**
 * Function1. Action1 and ComposableFunction are this build's other names of the one function type
 * (Compose has a single Function1), so pe4 is an Action1 and ComposableFunction a pe4. Written in
 * Java so that Kotlin implementations may take the argument as Any or Any?.
 */
public interface pe4 extends Action1<Object> {
}
