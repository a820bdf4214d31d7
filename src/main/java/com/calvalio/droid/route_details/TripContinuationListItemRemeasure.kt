/*
 * Each invoke flips the Boolean stored in remeasureRequesterState, so two calls in a row always
 * write different values, and it sets the constraint set's d to true.
 */
package com.calvalio.droid.route_details

import kotlin.jvm.internal.Lambda
import unnamed.MutableValue

internal class TripContinuationListItemRemeasure(
    private val remeasureRequesterState: MutableValue<Any>,
    private val constraintSet: androidx.constraintlayout.compose.b,
) : Lambda<Unit>(0), unnamed.ne4<Unit> {
  override fun invoke() {
    remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
    constraintSet.d = true
  }
}
