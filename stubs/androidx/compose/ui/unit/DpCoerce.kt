// Stand-in for androidx.compose.ui.unit's Dp.coerceIn.
package androidx.compose.ui.unit

fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = coerceAtLeast(minimumValue).coerceAtMost(maximumValue)
