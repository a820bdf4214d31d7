/*
 * Measures the child with the given constraints and reports the width from SurfaceLayout.compute
 * and a height from targetHeight. Placement is left to DesiredSurfaceLayoutBlock.
 */
package com.calvalio.droid.shared.compose.modifier

import androidx.compose.ui.layout.I_2
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.layout.L_2

import sydeto.java.src.Surface

import z7.a_2
import z7.q_2

internal class DesiredSurfaceMeasure(private val desiredSurface: Surface, private val scaleWithSp: Boolean, private val drawFallback: a_2<Unit>, private val targetHeight: Float) : q_2<L_2, I_2, l0.a_2, K_2> {
    override fun invoke(measureScope: L_2, measurable: I_2, constraints: l0.a_2): K_2 {
        val placeable = measurable.s(constraints)
        val layoutData = SurfaceLayout.compute(desiredSurface, placeable.a.toFloat(), placeable.b.toFloat(), scaleWithSp)
        // drawFallback runs inside measurement, so it fires on every measure pass whose result has
        // needsFallback set.
        if (layoutData.needsFallback) {
            drawFallback.invoke()
        }
        return L_2.v0(measureScope, layoutData.size.getWidth(), B7.b_2.g0(targetHeight),
                DesiredSurfaceLayoutBlock(targetHeight, layoutData, placeable))
    }
}
