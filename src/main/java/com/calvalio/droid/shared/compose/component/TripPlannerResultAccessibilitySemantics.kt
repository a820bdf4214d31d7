/*
 * Semantics block that writes the component's accessibility label onto the given semantics through
 * t.m.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.t
import androidx.compose.ui.semantics.w_2
import sydeto.java.src.TripPlannerResultPreviewComponent

internal class TripPlannerResultAccessibilitySemantics(private val component: TripPlannerResultPreviewComponent) : (w_2) -> Unit {
    override fun invoke(semantics: w_2) {
        // A null label leaves the semantics untouched.
        component.accessibilityLabel?.let { accessibilityLabel ->
            t.m(semantics, accessibilityLabel)
        }
    }
}
