/*
 * Writes a layout's measured height, in dp, into a shared MutableState on each call.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp

internal class TileButtonHeightLambda(
    private val componentHeight: MutableState<Dp>
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<LayoutCoordinates, kotlin.Unit> {
    override operator fun invoke(it: LayoutCoordinates) {
        // Stores the measured pixel height converted to dp
        val t = it.size.height / android.content.res.Resources.getSystem().displayMetrics.density
        // Density comes from the system display metrics, and an Int divided by a Float keeps
        // fractions: 301 px at density 2.0 stores 150.5 dp.
        componentHeight.value = Dp(t)
    }
}
