// Stand-in for androidx.compose.ui.unit.Constraints' bound checks: a bound is set when it is not
// Int.MAX_VALUE, the stand-in's infinity.
package androidx.compose.ui.unit

val Constraints.hasBoundedWidth: Boolean get() = maxWidth != Int.MAX_VALUE
