@file:JvmName("TransitComposables")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.BackgroundEffect
import kotlin.math.abs
import kotlin.math.roundToInt

/** [value] dp grown with the user's font scale, so sizes beside text keep pace with it. */
fun scaledDp(value: Int, density: Density): Dp = (value * density.fontScale).dp

/** [value] dp grown with the user's font scale, for fractional sizes. */
fun scaledDp(value: Float, density: Density): Dp = (value * density.fontScale).dp

/** These insets in dp at the current density, each side plus the same side of [padding]. */
@Composable
fun WindowInsets.plusPadding(padding: PaddingValues): PaddingValues {
    val density = LocalDensity.current
    return with(density) {
        PaddingValues(
            start = getLeft(density, LayoutDirection.Ltr).toDp() + padding.calculateLeftPadding(LayoutDirection.Ltr),
            top = getTop(density).toDp() + padding.calculateTopPadding(),
            end = getRight(density, LayoutDirection.Ltr).toDp() + padding.calculateRightPadding(LayoutDirection.Ltr),
            bottom = getBottom(density).toDp() + padding.calculateBottomPadding(),
        )
    }
}

/** Whether animations are skipped: in inspection mode (previews, tests) targets are shown at once. */
@Composable
fun animationsDisabled(): Boolean = LocalInspectionMode.current

/** [scaledDp] in pixels. */
fun scaledPx(value: Int, density: Density): Float = with(density) { scaledDp(value, density).toPx() }

/** [value] dp grown with the font scale, in whole pixels. */
fun scaledRoundPx(value: Float, density: Density): Int =
    with(density) { (value * density.fontScale).dp.toPx() }.roundToInt()

/** [px] pixels as dp. */
fun pxToDp(px: Float, density: Density): Dp = with(density) { px.toDp() }

/** The two paddings added side by side. */
fun combinePadding(first: PaddingValues, second: PaddingValues): PaddingValues = object : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        Dp(first.calculateLeftPadding(layoutDirection).value + second.calculateLeftPadding(layoutDirection).value)

    override fun calculateTopPadding() = Dp(first.calculateTopPadding().value + second.calculateTopPadding().value)

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        Dp(first.calculateRightPadding(layoutDirection).value + second.calculateRightPadding(layoutDirection).value)

    override fun calculateBottomPadding() = Dp(first.calculateBottomPadding().value + second.calculateBottomPadding().value)
}

/** The colour for the given theme as a Compose colour. */
fun Colors.asColor(dark: Boolean): Color = Color(get(dark))

/** Fades page [page] out as the pager swipes away from it: opaque when current, clear one page away. */
fun pageTransitionModifier(page: Int, pagerState: PagerState): Modifier {
    val distance = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
    return Modifier.alpha((1f - distance).coerceIn(0f, 1f))
}

/** [modifier] with a [color] background in [shape]; the glow and gloss of [effect] are not drawn. */
fun effectBackground(
    modifier: Modifier,
    color: Color,
    shape: Shape,
    dark: Boolean,
    density: Density,
    effect: BackgroundEffect,
): Modifier = modifier.background(color, shape)
