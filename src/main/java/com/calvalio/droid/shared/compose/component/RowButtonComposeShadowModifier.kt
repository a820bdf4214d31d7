/*
 * Maps an incoming modifier to the result of a_2.k, called with that modifier and the model's
 * shadowElevation. The elevation is read from model on each call, not when the object is created.
 */
package com.calvalio.droid.shared.compose.component

import sydeto.java.src.RowButtonComponent

internal class RowButtonComposeShadowModifier(
    private val model: RowButtonComponent,
) : (androidx.compose.ui.p_2) -> androidx.compose.ui.p_2 {
    override fun invoke(it: androidx.compose.ui.p_2): androidx.compose.ui.p_2 {
        return androidx.compose.ui.draw.a_2.k(it, model.shadowElevation, null, false, 0L, 0L, 30)
    }
}
