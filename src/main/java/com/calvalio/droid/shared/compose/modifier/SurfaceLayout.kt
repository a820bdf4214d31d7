package com.calvalio.droid.shared.compose.modifier

import android.content.res.Resources
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import sydeto.java.src.Surface
import unnamed.ScaleFactors

/**
 * What SurfaceLayout.compute gives: the content's size in the surface (pixels, truncated), the
 * scale from the content's own size to it, and whether the max width pushed the height below the
 * surface's minimum (then the fallback is shown).
 */
class SurfaceLayoutData(@JvmField val size: IntSize, @JvmField val scale: ScaleFactors, @JvmField val needsFallback: Boolean)

/**
 * Fits content of a width and height (pixels) into a surface whose limits are in sp when
 * scaleWithSp is set, else in dp (as DesiredSurfaceComposed converts the target height): the
 * target height is kept unless the width then exceeds the max width, which scales it down.
 */
object SurfaceLayout {
    /** With the display's density, as the older copies' callers convert without a composition. */
    @JvmStatic
    fun compute(surface: Surface, width: Float, height: Float, scaleWithSp: Boolean): SurfaceLayoutData {
        val metrics = Resources.getSystem().displayMetrics
        return compute(surface, width, height, scaleWithSp, Density(metrics.density, metrics.scaledDensity / metrics.density))
    }

    @JvmStatic
    fun compute(surface: Surface, width: Float, height: Float, scaleWithSp: Boolean, density: Density): SurfaceLayoutData {
        val perUnit = if (scaleWithSp) density.density * density.fontScale else density.density
        val targetHeightPx = surface.targetHeight * perUnit
        val maxWidthPx = surface.maxWidth * perUnit
        val minHeightPx = surface.minHeight * perUnit
        var targetWidth = width / height * targetHeightPx
        var targetHeight = targetHeightPx
        var needsFallback = false
        if (targetWidth > maxWidthPx) {
            targetHeight = height / width * maxWidthPx
            targetWidth = maxWidthPx
            // -1 is no minimum
            needsFallback = surface.minHeight != -1f && targetHeight < minHeightPx
        }
        return SurfaceLayoutData(IntSize(targetWidth.toInt(), targetHeight.toInt()),
                ScaleFactors(targetWidth / width, targetHeight / height), needsFallback)
    }
}
