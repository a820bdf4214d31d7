/*
 * Turns the incoming modifier into one that runs a DesiredSurfaceMeasure block through r_2.l and
 * then a DesiredSurfaceGraphicsLayer block through C_2.t, so the content is sized and scaled
 * toward desiredSurface. Each block object is kept across calls. It is rebuilt and handed to j0
 * only when one of its inputs is flagged as changed or M() returns the marker i_2.a.
 */
package com.calvalio.droid.shared.compose.modifier

import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.layout.I_2
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.layout.L_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.p_2

import sydeto.java.src.Surface

import z7.a_2
import z7.l_2
import z7.q_2

internal class DesiredSurfaceComposed(private val scaleWithSp: Boolean, private val desiredSurface: Surface, private val drawFallback: a_2<Unit>) : q_2<p_2, j_2, Int, p_2> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: p_2, composer: j_2, changed: Int): p_2 {
        val composerImpl = composer as n_2
        composerImpl.X(145129298)
        val targetHeight = if (scaleWithSp) {
            // scaleWithSp picks which of two b_2 conversions turns the surface's target height
            // into targetHeight. That value then joins the measure block's change check.
            com.google.firebase.b_2.v(desiredSurface.getTargetHeight())
        } else {
            com.google.firebase.b_2.m(desiredSurface.getTargetHeight())
        }
        composerImpl.X(-1140805923)
        // Kotlin's or does not short-circuit, so all four checks run on every call.
        val measureInvalid = composerImpl.f(desiredSurface) or composerImpl.g(scaleWithSp) or
                composerImpl.f(drawFallback) or composerImpl.c(targetHeight)
        var measureBlock = composerImpl.M()
        val empty = i_2.a
        if (measureInvalid || measureBlock == empty) {
            measureBlock = DesiredSurfaceMeasure(desiredSurface, scaleWithSp, drawFallback, targetHeight)
            composerImpl.j0(measureBlock)
        }
        composerImpl.t(false)
        val layoutModifier = r_2.l(modifier, measureBlock as q_2<L_2, I_2, l0.a_2, K_2>)
        composerImpl.X(-1140782418)
        // Only desiredSurface and scaleWithSp are checked here, matching the two values the layer
        // block holds.
        val layerInvalid = composerImpl.f(desiredSurface) or composerImpl.g(scaleWithSp)
        var layerBlock = composerImpl.M()
        if (layerInvalid || layerBlock == empty) {
            layerBlock = DesiredSurfaceGraphicsLayer(desiredSurface, scaleWithSp)
            composerImpl.j0(layerBlock)
        }
        composerImpl.t(false)
        val result = C_2.t(layoutModifier, layerBlock as l_2<D_2, Unit>)
        composerImpl.t(false)
        return result
    }
}
