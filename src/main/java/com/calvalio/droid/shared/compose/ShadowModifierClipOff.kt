/*
 * Turns off clipping on the graphics layer it is applied to, so drawing can extend past the
 * layer's bounds.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object ShadowModifierClipOff : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.clip = false
    }
}
