/*
 * Adapts DesignInfoSupport.setDesignInfo to the untyped ComposableFunction interface: invoke casts
 * its argument to EventHandler, passes it with the stored measurer, and returns Unit.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.d
import unnamed.ComposableFunction
import unnamed.DesignInfoSupport
import unnamed.EventHandler

class DesignInfoBlock(
    private val measurer: d
) : ComposableFunction {
    override fun invoke(eventHandler: Any?): Any? {
        invoke(eventHandler as EventHandler)
        return Unit
    }

    operator fun invoke(eventHandler: EventHandler) {
        DesignInfoSupport.setDesignInfo(eventHandler, measurer)
    }
}
