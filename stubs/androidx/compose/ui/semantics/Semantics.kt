// Stand-in for androidx.compose.ui.semantics: the receiver keeps the properties set on it.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

interface SemanticsPropertyReceiver {
    val properties: MutableMap<String, Any?>
}

typealias w_2 = SemanticsPropertyReceiver

/** The obfuscated Role: a holds its value. */
class h_2(@JvmField val a: Int)

/** The obfuscated semantics properties: h sets a flag property, m sets the
 *  content description and r the role. */
object t {
    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver) {
        receiver.properties["h"] = Unit
    }

    @JvmStatic
    fun m(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.properties["ContentDescription"] = description
    }

    @JvmStatic
    fun r(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.properties["Role"] = role
    }
}

class SemanticsModifier(val mergeDescendants: Boolean, val clear: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) :
    unnamed.Modifier3.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifier(mergeDescendants, false, properties))

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifier(false, true, properties))

/** The obfuscated semantics modifier: b is Modifier.semantics. */
object n_2 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
