/*
 * Wraps a Measurer as a function that hands each received EventHandler, along with that measurer,
 * to DesignInfoKt.setDesignInfo.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.Measurer
import unnamed.DesignInfoKt
import unnamed.EventHandler

@Suppress("LambdaUnnamedParameter")
class DesignInfoSetter(
    private val measurer: Measurer,
) : (EventHandler) -> Unit {
    override fun invoke(it: EventHandler) {
        DesignInfoKt.setDesignInfo(it, measurer)
    }
}
