// Stand-in for androidx.compose.foundation.layout's padding, size and offset modifiers and
// PaddingValues: the modifiers keep the values they were given; nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

interface PaddingValues {
    /**
     * An implementation gives either these four or their minified float forms below (a, d, b, c),
     * each set answering through the other: Java classes implement PaddingValues by the float forms.
     */
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp(b(layoutDirection))
    fun calculateTopPadding(): Dp = Dp(d())
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp(c(layoutDirection))
    fun calculateBottomPadding(): Dp = Dp(a())

    /** calculateBottomPadding and calculateTopPadding by their minified names, the dp as a float. */
    fun a(): Float = calculateBottomPadding().value

    fun d(): Float = calculateTopPadding().value

    /** calculateLeftPadding and calculateRightPadding by their minified names, the dp as a float. */
    fun b(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    fun c(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value
}

data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) start else end
    override fun calculateTopPadding() = top
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) end else start
    override fun calculateBottomPadding() = bottom
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

class PaddingModifier(val padding: PaddingValues) : unnamed.Modifier3.Element

fun Modifier.padding(all: Dp): Modifier = then(PaddingModifier(PaddingValues(all)))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(PaddingModifier(PaddingValues(horizontal, vertical)))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(PaddingModifier(PaddingValues(start, top, end, bottom)))

fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(PaddingModifier(paddingValues))

/** A size bound in dp; NaN leaves that side unbounded. */
class SizeBoundsModifier(val minWidth: Dp, val minHeight: Dp, val maxWidth: Dp, val maxHeight: Dp) : unnamed.Modifier3.Element

private val Unbounded = Dp(Float.NaN)

fun Modifier.width(width: Dp): Modifier = then(SizeBoundsModifier(width, Unbounded, width, Unbounded))

fun Modifier.height(height: Dp): Modifier = then(SizeBoundsModifier(Unbounded, height, Unbounded, height))

fun Modifier.size(size: Dp): Modifier = size(size, size)

fun Modifier.requiredSize(size: Dp): Modifier = size(size, size)

fun Modifier.widthIn(min: Dp = Unbounded, max: Dp = Unbounded): Modifier = then(SizeBoundsModifier(min, Unbounded, max, Unbounded))

fun Modifier.heightIn(min: Dp = Unbounded, max: Dp = Unbounded): Modifier = then(SizeBoundsModifier(Unbounded, min, Unbounded, max))

fun Modifier.defaultMinSize(minWidth: Dp = Unbounded, minHeight: Dp = Unbounded): Modifier =
    then(SizeBoundsModifier(minWidth, minHeight, Unbounded, Unbounded))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = fillMaxWidth(fraction).fillMaxHeight(fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(FillModifier(fraction))

fun Modifier.wrapContentSize(): Modifier = this

fun Modifier.wrapContentWidth(): Modifier = this

/** Wraps the content's width, placing it by align within a wider minimum; nothing is laid out. */
fun Modifier.wrapContentWidth(align: androidx.compose.ui.Alignment.Horizontal, unbounded: Boolean = false): Modifier = this

fun Modifier.wrapContentHeight(): Modifier = this

class OffsetModifier(val x: Dp, val y: Dp, val offset: (Density.() -> IntOffset)?) : unnamed.Modifier3.Element

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = then(OffsetModifier(x, y, null))

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = then(OffsetModifier(Dp(0f), Dp(0f), offset))

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp =
    if (layoutDirection == LayoutDirection.Ltr) calculateLeftPadding(layoutDirection) else calculateRightPadding(layoutDirection)

fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp =
    if (layoutDirection == LayoutDirection.Ltr) calculateRightPadding(layoutDirection) else calculateLeftPadding(layoutDirection)

fun Modifier.wrapContentSize(align: androidx.compose.ui.Alignment, unbounded: Boolean = false): Modifier = this
