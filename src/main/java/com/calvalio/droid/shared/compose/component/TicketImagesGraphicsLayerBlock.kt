/*
 * Graphics-layer block that casts its D_2 to T_2, throwing ClassCastException for any other type,
 * and hands b_2.m(6) to s.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.T_2
import com.google.firebase.b_2

internal object TicketImagesGraphicsLayerBlock : (D_2) -> Unit {
    override fun invoke(graphicsLayer: D_2) {
        val shadow = b_2.m(6)
        (graphicsLayer as T_2).s(shadow)
    }
}
