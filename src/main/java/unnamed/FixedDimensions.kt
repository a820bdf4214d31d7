package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Sizes of the component models that stay fixed when the user scales fonts: dividing by the font
 * scale cancels the user's scaling. For example, 20 at fontScale 1.25 gives 16, drawn as 20.
 */
fun fixedDp(value: Int, density: Density): Float = value / density.fontScale

fun fixedSp(value: Int, density: Density): TextUnit = (value / density.fontScale).sp

/** A model dimension is given in dp. */
fun dimensionToDp(value: Int, density: Density): Float = value.toFloat()

/** A length in px as dp, fixed against the font scale. */
fun pxToFixedDp(px: Float, density: Density): Float = px / density.density / density.fontScale

/** The vertical part of a content padding: the pager container pads itself by it. */
fun PaddingValues.outerPadding(): PaddingValues =
    PaddingValues(top = calculateTopPadding(), bottom = calculateBottomPadding())

/** The horizontal part of a content padding: the tab row scrolls under it, edge to edge. */
fun tabContentPadding(contentPadding: PaddingValues): PaddingValues = PaddingValues(
    start = contentPadding.calculateLeftPadding(LayoutDirection.Ltr),
    end = contentPadding.calculateRightPadding(LayoutDirection.Ltr),
)

/** The slider thumb grows quickly on touch and settles back with a spring. */
fun thumbGrowSpec(): AnimationSpec<Float> = tween(durationMillis = 100)

fun thumbShrinkSpec(): AnimationSpec<Float> = spring(dampingRatio = 0.5f, stiffness = 400f)
