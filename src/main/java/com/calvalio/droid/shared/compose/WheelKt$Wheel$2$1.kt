package com.calvalio.droid.shared.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BinaryInvoker
import unnamed.DerivedStateOwner
import unnamed.LayoutStateHolder

/**
 * The wheel's snapping effect, started again each time scrolling starts or stops: once the list
 * rests between two rows, it scrolls in the wheel's coroutine scope to the row nearer the top
 * (past half a row pitch, the next one), the row WheelIndexLambda reads as centred.
 */
class `WheelKt$Wheel$2$1`(
    private val listState: androidx.compose.foundation.lazy.b,
    private val scope: LayoutStateHolder,
    private val isScrolling: DerivedStateOwner<*>,
    private val pitchPx: Float,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(p1: Any?, continuation: Any?): Any {
        if (!(isScrolling.value as Boolean)) {
            val offset = listState.e.b()
            if (offset != 0) {
                val index = listState.e.a() + if (offset > pitchPx / 2.0f) 1 else 0
                CoroutineScope(scope.layoutState).launch { listState.animateScrollToItem(index, 0) }
            }
        }
        return Unit
    }
}
