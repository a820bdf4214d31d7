// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name `a`,
// as lowered code builds it (key, block, tracked): invoking it runs the block with the composer and
// the changed flags.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

open class a(@JvmField val key: Int, private val block: Any?, @JvmField val tracked: Boolean) : (Composer, Int) -> Unit,
    unnamed.ThreeArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (block as (Composer, Int) -> Any?).invoke(composer, changed)
    }

    /** Content that takes one value (an item scope) before the composer and the changed flags. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, composer: Composer, changed: Int) {
        (block as (Any?, Composer, Int) -> Any?).invoke(p1, composer, changed)
    }

    /** The one-value content as a Function3 (a lazy item's scope, the composer and the changed flags), as lazy lists call it. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        invoke(p1, p2 as Composer, (p3 as Number).toInt())
    }

    /** Content that takes two values (a scope and a target state) before the composer and the changed flags. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int) {
        (block as (Any?, Any?, Composer, Int) -> Any?).invoke(p1, p2, composer, changed)
    }

    /** The two-value invoke under its minified name. */
    fun d(p1: Any?, p2: Any?, composer: Composer, changed: Int) = invoke(p1, p2, composer, changed)

    /** Content that takes three values before the composer and the changed flags, under its minified name. */
    @Suppress("UNCHECKED_CAST")
    fun e(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int) {
        (block as (Any?, Any?, Any?, Composer, Int) -> Any?).invoke(p1, p2, p3, composer, changed)
    }

    /** The three-value invoke under its own name (a row's content given its scope and two values). */
    fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int) = e(p1, p2, p3, composer, changed)
}
