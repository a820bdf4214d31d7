/*
 * Builds a suspend block with a q_2 receiver that hands itself, plus d_2 built from scroll, to
 * D_2.k.
 */
package com.calvalio.droid.shared.compose.utils

import V6.d_2

import androidx.compose.foundation.gestures.D_2
import androidx.compose.ui.input.pointer.q_2

fun touchToDetectScroll(
    scroll: (Boolean) -> Unit
): suspend q_2.() -> Unit = {

    D_2.k(this, d_2(scroll, 1))
}
