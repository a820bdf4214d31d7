package com.calvalio.droid.trip_details.ui

import androidx.compose.ui.Modifier
import z7.ActionCallback

/**
 * Starts from the bare Modifier and sets only the first padding value, 6.
 */
internal object TripDetailsPathSummaryConditionalPadding : ActionCallback<Modifier, Modifier> {
    // Mask 14: only the first padding value is given, the other three keep their defaults
    override fun invoke(conditional: Modifier): Modifier =
        androidx.compose.foundation.layout.b_2.y(
            Modifier,
            com.google.firebase.b_2.u(6),
            0.0f,
            0.0f,
            0.0f,
            14,
        )
}
