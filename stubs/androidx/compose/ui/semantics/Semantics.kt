// Stand-in for androidx.compose.ui.semantics: the receiver keeps the properties set on it.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

interface SemanticsPropertyReceiver {
    val properties: MutableMap<String, Any?>

    /** this[key] = value: the receiver keeps value under the key's name. */
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        properties[key.name] = value
    }
}

/** A semantics property's key; the receiver keeps values by its name. */
class SemanticsPropertyKey<T>(@JvmField val name: String)

typealias w_2 = SemanticsPropertyReceiver

/** The obfuscated Role: a holds its value. */
class h_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is h_2 && other.a == a
    override fun hashCode() = a

    companion object {
        val Button = h_2(0)
        val Checkbox = h_2(1)
        val Switch = h_2(2)
        val RadioButton = h_2(3)
        val Tab = h_2(4)
        val Image = h_2(5)
    }
}

typealias Role = h_2

var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["ContentDescription"] as String? ?: ""
    set(value) = t.m(this, value)

var SemanticsPropertyReceiver.role: Role
    get() = properties["Role"].let { h_2(it as Int? ?: 0) }
    set(value) = t.r(this, value.a)

var SemanticsPropertyReceiver.testTag: String
    get() = properties["TestTag"] as String? ?: ""
    set(value) {
        properties["TestTag"] = value
    }

var SemanticsPropertyReceiver.heading: Unit
    get() = Unit
    set(value) = t.h(this)

fun SemanticsPropertyReceiver.heading() = t.h(this)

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

/** The range of a progress value, with steps stops between its ends. */
data class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0)

var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = properties["ProgressBarRangeInfo"] as ProgressBarRangeInfo
    set(value) {
        properties["ProgressBarRangeInfo"] = value
    }

var SemanticsPropertyReceiver.selected: Boolean
    get() = properties["Selected"] as Boolean? ?: false
    set(value) {
        properties["Selected"] = value
    }

var SemanticsPropertyReceiver.focused: Boolean
    get() = properties["Focused"] as Boolean? ?: false
    set(value) {
        properties["Focused"] = value
    }

var SemanticsPropertyReceiver.stateDescription: String
    get() = properties["StateDescription"] as String? ?: ""
    set(value) {
        properties["StateDescription"] = value
    }

fun SemanticsPropertyReceiver.setProgress(label: String? = null, action: ((targetValue: Float) -> Boolean)?) {
    properties["SetProgress"] = action
}
