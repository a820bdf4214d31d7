// Stand-in for kotlin.jvm.functions.Function0 and Function3 (Function1, pe4, is in pe4.java) under the obfuscated names that
// lowered code implements and casts to (df4, Function2, is in ComposeRuntime.kt; TwoArgFunction is another
// name of Function2).
package unnamed

/** Function0. */
interface ne4<out R> : () -> R

/** Function3. */
interface ff4 : (Any?, Any?, Any?) -> Any?

/** Function2, as the lowered composable lambdas that take a composer and changed flags implement it. */
interface TwoArgFunction : (Any?, Any?) -> Any?
