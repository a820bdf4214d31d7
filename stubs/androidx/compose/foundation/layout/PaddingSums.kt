// Stand-in for androidx.compose.foundation.layout's PaddingValues.plus: the two paddings added side
// by side.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose adds the paddings for each layout direction when they are read; here the sums are fixed
 * left-to-right.
 */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues = PaddingValuesImpl(
    calculateLeftPadding(LayoutDirection.Ltr) + other.calculateLeftPadding(LayoutDirection.Ltr),
    calculateTopPadding() + other.calculateTopPadding(),
    calculateRightPadding(LayoutDirection.Ltr) + other.calculateRightPadding(LayoutDirection.Ltr),
    calculateBottomPadding() + other.calculateBottomPadding(),
)
