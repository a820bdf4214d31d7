// Stand-in for the two values material3's i0.j (MaterialInternals.kt) takes under the names TaggedLambda
// gives them: the holder of its composable content, and a one-value callback.
package unnamed

/** Keeps the composable content it is given. */
class LambdaHolder(@JvmField val content: androidx.compose.runtime.internal.a)

/** A callback of one value. */
fun interface Lambda1 : (Any?) -> Any?
