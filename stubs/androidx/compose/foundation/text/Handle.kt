// Stand-in for androidx.compose.foundation.text.Handle: which of a text field's handles a drag or a
// semantics entry is about.
package androidx.compose.foundation.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
