// Stand-in for androidx.compose.foundation.text.input.internal.selection.TextToolbarState: which
// text toolbar is shown.
package androidx.compose.foundation.text.input.internal.selection

enum class TextToolbarState { None, Cursor, Selection }
