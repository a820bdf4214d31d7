/*
 * Casts the layer argument to T_2 and passes the one stored ratio to k and then to i.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.T_2

internal class AppThemeIconGraphicsLayerOne(val ratio: Float) : (D_2) -> Unit {

    override fun invoke(graphicsLayer: D_2) {
        val layerScope = graphicsLayer as T_2
        layerScope.k(ratio)
        layerScope.i(ratio)
    }
}
