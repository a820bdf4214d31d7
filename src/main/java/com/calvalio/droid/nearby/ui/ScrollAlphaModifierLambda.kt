/*
 * Receives a graphics layer, derives a value from the four captured scale fields and pageOffset,
 * and passes it to the layer through T_2.b.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.T_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.layout.r_2
import functions.ActionCallback
import kotlin.jvm.internal.Lambda

internal class ScrollAlphaModifierLambda(
    private val startScaleX: Float,
    private val startScaleY: Float,
    private val endScaleX: Float,
    private val endScaleY: Float,
    private val pageOffset: Float
) : Lambda<Any?>(1), ActionCallback {

    override fun invoke(layer: Any?): Any? {
        invoke(layer as D_2)
        return Unit
    }

    fun invoke(graphicsLayer: D_2) {
        // Multiplication binds tighter, so the third argument is 1 - (l(...) * 3): a result of 0.2
        // gives 0.4, and anything above one third gives a negative value.
        val alpha = d0_2.a(
            r_2.n(
                r_2.b(startScaleX, startScaleY),
                r_2.b(endScaleX, endScaleY),
                1.0f - androidx.camera.core.c_2.l(pageOffset, 0.0f, 1.0f) * 3.0f
            )
        )
        (graphicsLayer as T_2).b(alpha)
    }
}
