/*
 * Action handler for GoSummaryLambda2 that ignores every UserAction it receives.
 */
package com.calvalio.droid.trip_details.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal object GoSummaryLambda2ActionHandler : Lambda<Unit>(1), (UserAction) -> Unit {
    override fun invoke(action: UserAction) = Unit
}
