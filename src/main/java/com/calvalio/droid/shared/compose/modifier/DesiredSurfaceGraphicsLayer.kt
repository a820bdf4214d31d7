/*
 * Applies the x and y scale factors from SurfaceLayout.compute to a graphics layer, using the
 * layer's own current size M as input.
 */
package com.calvalio.droid.shared.compose.modifier

import W.f

import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.T_2

import sydeto.java.src.Surface

import z7.l_2

internal class DesiredSurfaceGraphicsLayer(private val desiredSurface: Surface, private val scaleWithSp: Boolean) : l_2<D_2, Unit> {
    override fun invoke(graphicsLayer: D_2) {
        val layerScope = graphicsLayer as T_2
        layerScope.d(false)
        // When M equals f.c or either dimension is 0, only d(false) is applied and no scale is
        // set.
        layerScope.M.takeUnless { it == f.c }?.also {
            if (f.d(it) != 0.0f && f.b(it) != 0.0f) {
                val layoutData = SurfaceLayout.compute(desiredSurface, f.d(it), f.b(it), scaleWithSp)
                layerScope.p(C_2.i(0.0f, 0.0f))
                val scale = layoutData.scale
                layerScope.i(scale.a)
                layerScope.k(scale.b)
            }
        }
    }
}
