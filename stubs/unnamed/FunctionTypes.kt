// Stand-in for kotlin.jvm.functions.Function3 (Function0, ne4, and Function1, pe4, are in ne4.java and pe4.java) under the obfuscated names that
// lowered code implements and casts to (df4, Function2, is in ComposeRuntime.kt; TwoArgFunction is another
// name of Function2).
package unnamed

/** Function3. */
interface ff4 : (Any?, Any?, Any?) -> Any?

/** Function2, as the lowered composable lambdas that take a composer and changed flags implement it. */
interface TwoArgFunction : (Any?, Any?) -> Any?
