// Stand-in for Compose foundation's TextFieldMagnifierNodeImpl28 under its obfuscated name b: the text
// field's text state (B), selection state (C) and layout state (H) it centres the magnifier from, and the
// magnifier's size as a snapshot state (M) holding a PackedSize.
package androidx.compose.foundation.text.input.internal.selection

open class b(@JvmField val B: Any?, @JvmField val C: c?, @JvmField val H: Any?) {
    @JvmField
    var magnifierSize: unnamed.PackedSize = unnamed.PackedSize(0L)

    @JvmField
    val M: Any = object : unnamed.SnapshotState {
        override fun getValue(): Any? = magnifierSize
    }
}
