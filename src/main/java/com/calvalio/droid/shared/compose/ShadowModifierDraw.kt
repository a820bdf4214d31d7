/*
 * Draws a component's content as a flat, shadow-colored silhouette inside a layer, and records the
 * padded content size into shared state while drawing. The size is written to the MutableState on
 * every draw pass, so any code reading componentSize sees the latest measured value minus the
 * padding. The tint color follows isDarkMode.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import com.calvalio.droid.shared.model.cpp.Colors
import com.google.firebase.b_2

internal class ShadowModifierDraw(
    private val
    componentSize: MutableState<Size>,

    private val
    defaultPadding: Float,

    private val
    isDarkMode: Boolean
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.apply {
            drawIntoCanvas { canvas ->

                val padding = b_2.m(defaultPadding) * 2
                // The value of b_2.m(defaultPadding) is doubled and taken off both dimensions: if
                // it returns 8, a 100×60 draw area stores 84×44.
                componentSize.value = androidx.compose.ui.geometry.Size(
                    width = drawScope.size.width - padding,
                    height = drawScope.size.height - padding
                )

                // Tints everything the content draws with the shadow color
                val paint = Paint().apply {
                    colorFilter = ColorFilter.tint(
                        Colors.TRANSIT_BLACK_LIGHT.asColor(
                            isDarkMode = isDarkMode
                        ),
                        BlendMode.SrcIn
                    )
                }

                // The layer covers the whole draw area, so all content pixels pass through the
                // tint paint when the layer is restored.
                canvas.saveLayer(
                    Rect(0f, 0f, drawScope.size.width, drawScope.size.height),
                    paint
                )

                // The content must be drawn between saveLayer and restore; if it is drawn outside
                // them, it appears in its own colors with no tint.
                drawContent()

                // Restore composites the layer back using the paint. With SrcIn, each content
                // pixel keeps its alpha but takes the tint color.
                canvas.restore()
            }
        }
    }
}
