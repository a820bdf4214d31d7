/*
 * Places the measured content at x 0, offset vertically within targetHeight.
 */
package com.calvalio.droid.shared.compose.modifier

import androidx.compose.ui.layout.Y_2
import androidx.compose.ui.layout.Z_2

import z7.l_2

internal class DesiredSurfaceLayoutBlock(private val targetHeight: Float, private val layoutData: SurfaceLayoutData, private val placeable: Z_2) : l_2<Y_2, Unit> {
    override fun invoke(placementScope: Y_2) {
        // Vertically centers the content within the target height
        val y = ((targetHeight - layoutData.size.getHeight()) / 2)
        // Example: targetHeight 48 and content height 40 give y 4.0, while content taller than
        // targetHeight gives a negative offset.
        Y_2.h(placementScope, placeable, 0, B7.b_2.g0(y))
    }
}
