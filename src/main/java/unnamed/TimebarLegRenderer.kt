/*
 * Draws a timebar onto a drawing scope. drawTimebar clips the canvas into a passed part and a
 * remaining part and calls drawLegs once for each at different opacity. drawLegs walks the legs
 * left to right, drawing a grouped leg as a rounded background with its sub-legs inside, and
 * carries a running left edge through callbacks. drawSingleLeg draws each section as a shaped
 * block with an optional shadow and continuation arrow, or as a dashed line, moving its own left
 * edge by the section widths. drawDashedLine spreads dots over a width and hands the ends to
 * drawStartCap and drawEndCap.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import sydeto.java.src.CompositeImage
import sydeto.java.src.ShadowElevation
import sydeto.java.src.Timebar
import sydeto.java.src.TimebarLeg
import sydeto.java.src.TimebarLegGrouped
import sydeto.java.src.TimebarLegSection
import sydeto.java.src.TimebarLegSectionDashedLine
import sydeto.java.src.TimebarLegSectionType
import sydeto.java.src.TimebarLegSingle
import sydeto.java.src.TimebarLegStyle
import sydeto.java.src.TimebarProgressIndicator
import kotlin.math.ceil

// Offsets, sizes and corner radii are packed into a Long: first value in the upper 32 bits, second in the lower.
object TimebarLegRenderer {
    @JvmStatic
    fun DrawingScope.drawTimebar(timebar: Timebar, arrow: ArrowContinuation?, isDarkMode: Boolean, density: ScreenDensity, isDualTone: Boolean) {
        val goProgressIndicator: TimebarProgressIndicator? = timebar.goProgressIndicator
        // A missing indicator counts as zero progress, so only the full-opacity pass runs.
        val progress = goProgressIndicator?.progression ?: 0f
        // The clip reaches 16 dp left of and above the scope and 32 dp below its height; its right
        // edge is width times progress, e.g. a width of 200 px at progress 0.25 gives 50 px.
        if (progress > 0f) {
            // The part covered by the progress is drawn at half opacity.
            val clipLeft = -density.toPx(16f)
            val clipTop = -density.toPx(16f)
            val clipRight = Float.fromBits((size() shr 32).toInt()) * progress
            val clipBottom = density.toPx(32f) + Float.fromBits((size() and 0xffffffffL).toInt())
            val context = drawContext()
            val previousSize = context.size()
            // The canvas is saved before clipping and restored in finally, so the clip does not
            // carry over to later drawing even if drawLegs throws.
            context.canvas().save()
            try {
                (context.transform as DrawTransform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 1)
                drawLegs(timebar, arrow, isDarkMode, density, 0.5f, isDualTone)
            } finally {
                CanvasStates.restore(context, previousSize)
            }
        }
        // The second pass starts where the first one stopped, e.g. at 50 px for width 200 and
        // progress 0.25, or 16 dp to the left at zero progress, and runs to 16 dp past the right
        // edge.
        val clipLeft = if (progress == 0f) -density.toPx(16f) else Float.fromBits((size() shr 32).toInt()) * progress
        val clipTop = -density.toPx(16f)
        val clipRight = density.toPx(16f) + Float.fromBits((size() shr 32).toInt())
        val clipBottom = density.toPx(32f) + Float.fromBits((size() and 0xffffffffL).toInt())
        val context = drawContext()
        val previousSize = context.size()
        context.canvas().save()
        try {
            (context.transform as DrawTransform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 1)
            drawLegs(timebar, arrow, isDarkMode, density, 1.0f, isDualTone)
        } finally {
            CanvasStates.restore(context, previousSize)
        }
    }

    @JvmStatic
    fun DrawingScope.drawLegs(timebar: Timebar, arrow: ArrowContinuation?, isDarkMode: Boolean, density: ScreenDensity, alpha: Float, isDualTone: Boolean) {
        // Running left edge; the callback lets drawSingleLeg write back where the next leg starts.
        var currentLeft = 0F
        val updateLeft: (Float) -> Unit = { currentLeft = it }
        for (leg: TimebarLeg in timebar.legs) {
            if (leg is TimebarLegSingle) {
                // A leg counts as last when it equals the final entry of the list, and the last
                // leg gets no trailing spacing.
                drawSingleLeg(leg, timebar.legSpacing, arrow, isDarkMode, density, leg == timebar.legs.last(), currentLeft, alpha, updateLeft, isDualTone)
            } else if (leg is TimebarLegGrouped) {
                val legSpacing = timebar.legSpacing
                val height = timebar.height
                val groupStart = currentLeft
                val lastLegGroup: Boolean = leg == timebar.legs.last()
                var legGroupStart = groupStart
                // Centres the group vertically: centre y minus half the height in px, e.g. centre
                // 40 px and height 24 px give a top of 28 px.
                val top = Float.fromBits((center() and 0xffffffffL).toInt()) - density.toPx(height) / 2f
                val baseColor = leg.backgroundColor.asColor(isDarkMode)
                val color = baseColor.withAlpha(baseColor.alpha * alpha)
                val cornerRadius = density.toPx(leg.cornerRadius)
                val topLeft = (legGroupStart.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val groupWidth = density.toPx(leg.width)
                val groupHeight = density.toPx(height)
                DrawingScope.drawRoundRect(
                    this,
                    color,
                    topLeft,
                    (groupWidth.toRawBits().toLong() shl 32) or (groupHeight.toRawBits().toLong() and 0xffffffffL),
                    (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                    null,
                    240
                )
                // Sub-legs start after the group's left padding, not at the group's left edge.
                legGroupStart += DensityConversions.roundToPx(leg.padding.left, density).toFloat()
                // Only the final sub-leg of the final group is treated as last; each sub-leg moves
                // legGroupStart through its own callback.
                leg.legs.forEachIndexed { index, subLeg ->
                    drawSingleLeg(subLeg, leg.legSpacing, arrow, isDarkMode, density, (index == leg.legs.size - 1) && lastLegGroup, legGroupStart, alpha, { legGroupStart = it }, isDualTone)
                }
                // The next leg starts at groupStart plus the group width and legSpacing in px,
                // each passed through FloatRounding.roundToInt, no matter where the sub-legs
                // ended; the spacing is added even after the last group.
                updateLeft(groupStart + FloatRounding.roundToInt(density.toPx(leg.width)) + FloatRounding.roundToInt(density.toPx(legSpacing)))
            }
        }
    }

    @JvmStatic
    fun DrawingScope.drawSingleLeg(leg: TimebarLegSingle, legWidth: Float?, arrow: ArrowContinuation?, isDarkMode: Boolean, density: ScreenDensity, lastLeg: Boolean, startingX: Float, alpha: Float, onLeftChanged: (Float) -> Unit, isDualTone: Boolean) {
        // legWidth is the spacing added after this leg unless it is last; it must not be null, or
        // the !! throws.
        val legSpacingPx = density.toPx(legWidth!!)
        var localLeft = startingX
        // Sections are laid out left to right from startingX, and localLeft moves on by each
        // section's width.
        leg.sections.forEachIndexed { _, section: TimebarLegSection ->
            when (section.type) {
                TimebarLegSectionType.Simple, TimebarLegSectionType.Service -> {
                    val cornerRadius = leg.cornerRadius
                    // Each section is centred vertically on the scope's centre, whatever its own
                    // height.
                    val top = Float.fromBits((center() and 0xffffffffL).toInt()) - density.toPx(section.height) / 2f
                    // When DimensionValue.compare puts cornerRadius at or below 0, a plain
                    // rectangle is used; otherwise the radius is read as dp.
                    val shape = if (DimensionValue.compare(cornerRadius, 0f) <= 0) RectangleShape else RoundedCornerShape(Dp(cornerRadius))
                    // The shadow is drawn only in dual-tone mode and only for sections with a
                    // shadowColor, before the fill, so the fill is painted over it.
                    if (isDualTone) {
                        val shadowColor = section.shadowColor
                        if (shadowColor != null) {
                            var shadowCornerRadius = 0f
                            // A negative radius leaves the shadow corners at 0 px.
                            if (DimensionValue.compare(cornerRadius, 0f) >= 0) {
                                shadowCornerRadius = density.toPx(cornerRadius)
                            }
                            val corner = PixelCornerSize(shadowCornerRadius)
                            val shadowShape = RoundedCornerSpec(corner, corner, corner, corner)
                            drawContext().canvas()
                            (drawContext().transform as DrawTransform).translate(localLeft, top)
                            try {
                                val width = density.toPx(section.width)
                                val height = density.toPx(section.height)
                                ShadowPainter.drawShadow(
                                    this,
                                    shadowShape,
                                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                                    ShadowPainter.elevationOf(ShadowElevation.Elevation_8),
                                    shadowColor.asColor(isDarkMode)
                                )
                            } finally {
                                (drawContext().transform as DrawTransform).translate(-localLeft, -top)
                            }
                        }
                    }
                    (drawContext().transform as DrawTransform).translate(localLeft, top)
                    try {
                        val baseColor = section.color.asColor(isDarkMode)
                        // The colour's own alpha is scaled by the pass alpha, e.g. 0.8 × 0.5 = 0.4
                        // in the progress pass.
                        val color = baseColor.withAlpha(baseColor.alpha * alpha)
                        val width = density.toPx(section.width)
                        val height = density.toPx(section.height)
                        ShapePainter.drawShape(
                            this,
                            color,
                            shape,
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                            ShapePainter.resolveEffect(section.backgroundEffect, isDarkMode)
                        )
                    } finally {
                        (drawContext().transform as DrawTransform).translate(-localLeft, -top)
                    }
                    // Only End and Middle sections draw a continuation arrow, and only when both
                    // the section's image and the arrow are present.
                    when (section.style) {
                        TimebarLegStyle.Start, TimebarLegStyle.None -> {
                        }

                        TimebarLegStyle.End, TimebarLegStyle.Middle -> {
                            val continuationCompositeImage: CompositeImage? = section.continuationCompositeImage
                            if (continuationCompositeImage != null && arrow != null) {
                                val foreground = arrow.foreground
                                val foregroundBitmap: Bitmap = foreground.bitmap
                                // Integer halves, the image is centred on the current left edge.
                                val imageTop = Float.fromBits((center() and 0xffffffffL).toInt()) - foregroundBitmap.height / 2
                                val imageLeft = localLeft - foregroundBitmap.width / 2
                                val topLeft = (imageLeft.toRawBits().toLong() shl 32) or (imageTop.toRawBits().toLong() and 0xffffffffL)
                                // The tint is passed to Colors.blend with 1 − alpha: 0 at full
                                // opacity and 0.5 in the progress pass.
                                val foregroundColor = continuationCompositeImage.foregroundImage.color
                                val colorFilter = if (foregroundColor != null) {
                                    BlendTint(ColorConversions.fromArgb(Colors.blend(foregroundColor.asColorInt(isDarkMode), 1.0f - alpha, -1)), 5)
                                } else {
                                    null
                                }
                                // The background image is drawn before the foreground, so the
                                // foreground is painted over it; this needs both arrow.background
                                // and a backgroundImage.
                                val background = arrow.background
                                if (background != null) {
                                    val backgroundImage: ImageViewModel? = continuationCompositeImage.backgroundImage
                                    if (backgroundImage != null) {
                                        // Same position as the foreground, so both images share
                                        // the centre.
                                        val backgroundTopLeft = (imageLeft.toRawBits().toLong() shl 32) or (imageTop.toRawBits().toLong() and 0xffffffffL)
                                        val backgroundColor = backgroundImage.color
                                        val backgroundColorFilter = if (backgroundColor != null) {
                                            BlendTint(ColorConversions.fromArgb(Colors.blend(backgroundColor.asColorInt(isDarkMode), 1.0f - alpha, -1)), 5)
                                        } else {
                                            null
                                        }
                                        DrawingScope.drawImage(this, background, backgroundTopLeft, 1.0f, backgroundColorFilter, 40)
                                    }
                                }
                                DrawingScope.drawImage(this, foreground, topLeft, 1.0f, colorFilter, 40)
                            }
                        }

                        // The fill styles (Solid, Stripes, Dots, FadeOut) have no caps or arrows.
                        else -> {}
                    }
                }

                // Only a section that really is a TimebarLegSectionDashedLine draws here; for any
                // other section nothing is drawn, but the width is still added below.
                TimebarLegSectionType.DashedLine -> {
                    (section as? TimebarLegSectionDashedLine)?.let { dash ->
                        drawDashedLine(dash, isDarkMode, density, localLeft, alpha)
                    }
                }
            }
            // The advance rounds the section width before converting it to px, while the drawn
            // width above is converted without rounding.
            localLeft += density.toPx(FloatRounding.roundToInt(section.width).toFloat())
        }
        // Reports the next left edge to the caller, adding the spacing unless this is the last
        // leg.
        onLeftChanged(localLeft + if (lastLeg) 0f else legSpacingPx)
    }

    @JvmStatic
    fun DrawingScope.drawDashedLine(
        dash: TimebarLegSectionDashedLine,
        isDarkMode: Boolean,
        density: ScreenDensity,
        left: Float = 0f,
        alpha: Float = 1f,
        dashTotalWidth: DimensionValue? = null,
        useScaledPx: Boolean = false,
        extraSpace: Float? = null,
        spacingOverflow: Float? = null
    ) {
        var capOffset = 0f
        // useScaledPx switches every length from density.toPx to DensityConversions.scaledToPx.
        val dashSize = if (useScaledPx) DensityConversions.scaledToPx(dash.dashSize, density) else density.toPx(dash.dashSize)
        val dashSpacing = if (useScaledPx) DensityConversions.scaledToPx(dash.dashSpacing, density) else density.toPx(dash.dashSpacing)
        // One dot plus its gap, e.g. a 4 px dot and 4 px spacing give an 8 px step.
        val dashStep = dashSize + dashSpacing
        val dashImageSize = if (useScaledPx) DensityConversions.scaledToPx(dash.width, density) else density.toPx(dash.width)
        val dashImageHeight = if (useScaledPx) DensityConversions.scaledToPx(dash.height, density) else density.toPx(dash.height)
        // Without dashTotalWidth the line fills its own width.
        val availableWidth = if (dashTotalWidth != null) density.toPx(dashTotalWidth.value) else dashImageSize
        val hasOverflow = spacingOverflow != null
        val dashImageTotalSize = availableWidth + (spacingOverflow ?: 0f)
        // Without overflow there is one gap fewer than there are dots, so one spacing is added
        // before dividing: width 30, dot 4, spacing 4 gives ceil(34/8) = 5; with an overflow of 2
        // it gives ceil(32/8) = 4.
        var dashCount = if (hasOverflow) {
            ceil(dashImageTotalSize / dashStep).toInt()
        } else {
            ceil((dashImageTotalSize + dashSpacing) / dashStep).toInt()
        }
        // Drops one dot when the dots alone would overrun the total, e.g. width 7 gives ceil(11/8)
        // = 2, and 2 × 4 = 8 > 7 leaves 1.
        if (dashCount * dashSize > dashImageTotalSize) {
            dashCount--
        }
        // Applies only to the End and None styles, which draw an end cap, and only when a width is
        // requested; e.g. 20 dp against a 30 dp line gives a ratio of 0.67, below 0.9.
        if ((dash.style == TimebarLegStyle.End || dash.style == TimebarLegStyle.None) && dashTotalWidth != null) {
            val requestedWidth = dashTotalWidth.value
            // One dash less when the requested width is clearly shorter than the line's own width.
            if (!DimensionValue.areEqual(requestedWidth, density.toDp(dashImageSize)) && requestedWidth / density.toDp(dashImageSize) < 0.9) {
                dashCount--
            }
        }
        // With overflow every dot is followed by a gap; without it, gaps sit only between dots.
        val gapCount = if (hasOverflow) dashCount else dashCount - 1
        // Spreads the leftover width evenly, never below 0, e.g. 30 px with 4 dots of 4 px gives
        // (30 − 16) / 3 ≈ 4.67 px; with a gapCount of 0 or less the nominal spacing is kept.
        var fixedDashSpacing = if (gapCount > 0) {
            ((dashImageTotalSize - dashCount * dashSize) / gapCount).coerceAtLeast(0f)
        } else {
            dashSpacing
        }

        // When the gaps came out tighter than nominal, extraSpace is shared over gapCount + 1
        // gaps, capped at the nominal spacing; any non-negative remainder becomes capOffset and
        // shifts every dot left by that amount.
        if (extraSpace != null && extraSpace > 0f && dashCount > 0 && fixedDashSpacing < dashSpacing) {
            val offsetSpacing = extraSpace + dashImageTotalSize - dashCount * dashSize
            fixedDashSpacing = (offsetSpacing / (gapCount + 1)).coerceIn(0f, dashSpacing)
            val remaining = extraSpace - (offsetSpacing - gapCount * fixedDashSpacing)
            if (!(remaining < 0f)) {
                capOffset = remaining
            }
        }
        // Dots are circles with diameter dashSize, so the first centre sits one radius in from the
        // start.
        val radius = dashSize / 2f
        var localLeft = left - capOffset + radius
        // Each dot's alpha is the dash colour's alpha times the pass alpha.
        val baseAlpha = dash.color.asColor(isDarkMode).alpha
        (0 until dashCount).forEach { i ->
            when (dash.style) {
                // None caps both ends: the first and last slots draw caps instead of dots, and a
                // single dot gets both caps and no circle.
                TimebarLegStyle.None -> {
                    var drawDash = true
                    if (i == 0) {
                        drawStartCap(dash, isDarkMode, radius, localLeft, alpha, dashImageHeight)
                        drawDash = false
                    }
                    if (i == dashCount - 1) {
                        drawEndCap(dash, isDarkMode, radius, localLeft, alpha, dashImageHeight)
                        drawDash = false
                    }
                    drawDash
                }

                // Start replaces only the first dot with a cap.
                TimebarLegStyle.Start -> {
                    if (i == 0) {
                        drawStartCap(dash, isDarkMode, radius, localLeft, alpha, dashImageHeight)
                        false
                    } else {
                        true
                    }
                }

                // Middle draws every dot with no caps.
                TimebarLegStyle.Middle -> true
                // End replaces only the last dot with a cap.
                TimebarLegStyle.End -> {
                    if (i == dashCount - 1) {
                        drawEndCap(dash, isDarkMode, radius, localLeft, alpha, dashImageHeight)
                        false
                    } else {
                        true
                    }
                }

                // The fill styles draw every dot.
                else -> true
            }.takeIf { it }?.let {
                val dashColor = dash.color.asColor(isDarkMode).withAlpha(baseAlpha * alpha)
                val centerY = Float.fromBits((center() and 0xffffffffL).toInt())
                DrawingScope.drawCircle(this, dashColor, radius, (localLeft.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL), 0, 104)
            }
            // Centres move on by the dot size plus the adjusted gap, whether or not this slot drew
            // a cap.
            localLeft += dashSize + fixedDashSpacing
        }
    }

    /**
     * Its dashSize argument receives the dot radius from drawDashedLine, so the cap is a pill
     * twice that wide and dashImageHeight tall, centred on left, with corners of that radius.
     */
    @JvmStatic
    fun DrawingScope.drawEndCap(dash: TimebarLegSectionDashedLine, isDarkMode: Boolean, dashSize: Float, left: Float, alpha: Float, dashImageHeight: Float) {
        val baseColor = dash.color.asColor(isDarkMode)
        val endCapColor = baseColor.withAlpha(baseColor.alpha * alpha)
        val top = Float.fromBits((center() and 0xffffffffL).toInt()) - dashImageHeight / 2f
        DrawingScope.drawRoundRect(
            this,
            endCapColor,
            ((left - dashSize).toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
            ((dashSize * 2.0f).toRawBits().toLong() shl 32) or (dashImageHeight.toRawBits().toLong() and 0xffffffffL),
            (dashSize.toRawBits().toLong() shl 32) or (dashSize.toRawBits().toLong() and 0xffffffffL),
            FillStyle,
            224
        )
    }

    /**
     * Draws the same pill as drawEndCap, with the same colour and geometry.
     */
    @JvmStatic
    fun DrawingScope.drawStartCap(dash: TimebarLegSectionDashedLine, isDarkMode: Boolean, dashSize: Float, left: Float, alpha: Float, dashImageHeight: Float) {
        val baseColor = dash.color.asColor(isDarkMode)
        val endCapColor = baseColor.withAlpha(baseColor.alpha * alpha)
        val top = Float.fromBits((center() and 0xffffffffL).toInt()) - dashImageHeight / 2f
        DrawingScope.drawRoundRect(
            this,
            endCapColor,
            ((left - dashSize).toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
            ((dashSize * 2.0f).toRawBits().toLong() shl 32) or (dashImageHeight.toRawBits().toLong() and 0xffffffffL),
            (dashSize.toRawBits().toLong() shl 32) or (dashSize.toRawBits().toLong() and 0xffffffffL),
            FillStyle,
            224
        )
    }
}
