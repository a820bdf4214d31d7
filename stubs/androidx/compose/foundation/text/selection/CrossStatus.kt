// Stand-in for androidx.compose.foundation.text.selection.CrossStatus: whether a selection's start
// handle lies after its end handle (crossed), before it, or on it (collapsed).
package androidx.compose.foundation.text.selection

enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }
