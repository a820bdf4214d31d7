// Stand-in for androidx.compose.ui.Modifier and its companion (the empty modifier), under the
// names the re-homed Compose code in `unnamed` uses: Modifier3 is the Modifier interface and
// ModifierCompanion the empty modifier (its INSTANCE, instance, Default, root and EMPTY are the
// same object). androidx.compose.ui.Modifier is an alias (stubs/androidx/compose/ui/Modifier.kt).
// A modifier is a chain of elements that nothing draws or measures.
package unnamed

interface Modifier3 : UiModifier, Modifier {
    interface Element : Modifier3

    /** A modifier's node: the stand-in keeps it detached. */
    abstract class Node {
        var isAttached: Boolean = false
    }

    infix fun then(other: Modifier3): Modifier3 =
        if (other === Modifier3 || other === ModifierCompanion) this else CombinedModifier(this, other)

    /** then, under its obfuscated name. */
    fun t(other: Modifier3): Modifier3 = then(other)

    /** Folds operation over the chain's elements, outermost first (foldIn). */
    fun foldIn(initial: Any?, operation: BinaryInvoker): Any? = when (this) {
        is CombinedModifier -> inner.foldIn(outer.foldIn(initial, operation), operation)
        is Element -> operation.invoke(initial, this)
        else -> initial
    }

    /** The elements of the chain, outermost first. */
    fun elements(): List<Element> = when (this) {
        is Element -> listOf(this)
        is CombinedModifier -> outer.elements() + inner.elements()
        else -> emptyList()
    }

    companion object : Modifier3 {
        override infix fun then(other: Modifier3): Modifier3 = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(val outer: Modifier3, val inner: Modifier3) : Modifier3

object ModifierCompanion : Modifier3 {
    @JvmField val instance: ModifierCompanion = this
    @JvmField val Default: ModifierCompanion = this
    @JvmField val root: ModifierCompanion = this
    @JvmField val EMPTY: ModifierCompanion = this
    @JvmField val Empty: ModifierCompanion = this
    @JvmField val empty: ModifierCompanion = this
    @JvmField val companion: ModifierCompanion = this
    @JvmField val a: ModifierCompanion = this

    override infix fun then(other: Modifier3): Modifier3 = other
    override fun toString() = "Modifier"
}
