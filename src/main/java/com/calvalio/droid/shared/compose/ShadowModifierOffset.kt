package com.calvalio.droid.shared.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import unnamed.DensityUtils

internal class ShadowModifierOffset(
    private val
    shadowOffset: Float
) : Function1<GraphicsLayerScope, Unit> {

    /**
     * Moves the layer down by DensityUtils.dpToPx(shadowOffset). It has no horizontal shift.
     */
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.apply {
            this.translationY = DensityUtils.dpToPx(shadowOffset)
        }
    }
}
