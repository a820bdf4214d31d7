package com.calvalio.droid.shared.compose

import androidx.compose.runtime.MutableIntState
import unnamed.Action1
import unnamed.BinaryInvoker
import unnamed.DerivedStateOwner

/**
 * The wheel's selection effect, started again each time the centred row changes: a row other than
 * the selected one becomes the selection, and the wheel's listener is told its index.
 */
class `WheelKt$Wheel$1$1`(
    private val onSelected: Action1<Any?>,
    private val centeredIndex: DerivedStateOwner<*>,
    private val selectedIndex: MutableIntState,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        val index = (centeredIndex.value as Number).toInt()
        if (index != selectedIndex.intValue) {
            selectedIndex.intValue = index
            onSelected.invoke(index)
        }
        return Unit
    }
}
