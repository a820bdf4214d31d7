/*
 * Moves a graphics layer along y by bottom, converted from dp to pixels.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class DrawBackgroundCardStrokeLambda(
    private val bottom: Float,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<GraphicsLayerScope, kotlin.Unit> {
    override operator fun invoke(graphicsLayer: GraphicsLayerScope) {
        val f = graphicsLayer.translationY
        // Adds to the current translationY rather than replacing it: an existing 10 px plus 20
        // converted px gives 30 px.
        graphicsLayer.translationY = unnamed.DensityUtils.dpToPx(bottom) + f
    }
}
