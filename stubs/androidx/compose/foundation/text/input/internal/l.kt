// Stand-in for androidx.compose.foundation.text.input.internal's TextFieldDecoratorModifierNode under its minified
// name l: its text field state B, its selection state H and whether the field is enabled (L).
package androidx.compose.foundation.text.input.internal

class l(
    @JvmField val B: m,
    @JvmField val H: androidx.compose.foundation.text.input.internal.selection.c,
    @JvmField var L: Boolean,
)
