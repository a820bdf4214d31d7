// Stand-in for kotlin.jvm.functions.Function0, Function1 and Function3 under the obfuscated names that
// lowered code implements and casts to (df4, Function2, is in ComposeRuntime.kt).
package unnamed

/** Function0. */
interface ne4<out R> : () -> R

/** Function1. */
interface pe4 : (Any?) -> Any?

/** Function3. */
interface ff4 : (Any?, Any?, Any?) -> Any?
