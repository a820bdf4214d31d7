// Stand-in for androidx.compose.ui.unit's TextUnit.isUnspecified: a packed TextUnit of 0 is unspecified.
package androidx.compose.ui.unit

val Long.isUnspecified: Boolean get() = this == 0L
