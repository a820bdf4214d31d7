// Stand-in for androidx.compose.ui.Modifier (obfuscated p_2): a chain of elements that nothing draws or measures.
package androidx.compose.ui

interface Modifier {
    interface Element : Modifier

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier

typealias p_2 = Modifier
