/*
 * Action handler for GoSummaryLambda1 that ignores every UserAction it receives.
 */
package com.calvalio.droid.trip_details.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal object GoSummaryLambda1ActionHandler : Lambda<Unit>(1), (UserAction) -> Unit {
    override fun invoke(action: UserAction) = Unit
}
