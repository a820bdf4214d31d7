/*
 * Assigns the captured measurer as the designInfoProvider of the EventHandler it is given.
 */
package com.calvalio.droid.nearby.ui

import kotlin.jvm.internal.Lambda
import unnamed.ComposableFunction
import unnamed.EventHandler
import unnamed.designInfoProvider

class ScheduleItemConstraintLayout4(
    private val measurer: androidx.constraintlayout.compose.d,
) : Lambda<Any>(1),
    ComposableFunction {
    override fun invoke(p1: Any): Any {
        // An argument of any other type throws ClassCastException.
        invoke(p1 as EventHandler)
        return Unit
    }

    fun invoke(
        receiver: EventHandler,
    ) {
        receiver.designInfoProvider = measurer
    }
}
