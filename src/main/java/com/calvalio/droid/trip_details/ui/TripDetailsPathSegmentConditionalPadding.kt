package com.calvalio.droid.trip_details.ui

import androidx.compose.ui.m_2
import androidx.compose.ui.p_2
import kotlin.jvm.internal.Lambda

/**
 * Start padding applied to a segment when its condition holds.
 */
internal object TripDetailsPathSegmentConditionalPadding : Lambda<p_2>(1), (p_2) -> p_2 {
    override fun invoke(it: p_2): p_2 =
        androidx.compose.foundation.layout.b_2.y(m_2.a, com.google.firebase.b_2.u(6), 0.0f, 0.0f, 0.0f, 14)
}
