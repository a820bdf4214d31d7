package com.calvalio.droid.shared.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.firebase.b_2

internal class ShadowModifierOffset(
    private val
    shadowOffset: Float
) : Function1<GraphicsLayerScope, Unit> {

    /**
     * Moves the layer down by b_2.m(shadowOffset). It has no horizontal shift.
     */
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.apply {
            this.translationY = b_2.m(shadowOffset)
        }
    }
}
