// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor: where a selection
// handle sits against its position.
package androidx.compose.foundation.text.selection

enum class SelectionHandleAnchor { Left, Middle, Right }
