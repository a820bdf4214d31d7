// Stand-in for androidx.compose.runtime: the obfuscated names that lowered code uses for the
// Composer interface (j_2), its implementation (n_2) and the recompose-scope helpers (o_2).
package androidx.compose.runtime

typealias j_2 = Composer
typealias n_2 = ComposerImpl

/** The changed flags passed on when a scope composes its content again. */
fun updateChangedFlags(flags: Int): Int = flags

object o_2 {
    fun X(flags: Int): Int = updateChangedFlags(flags)
}
