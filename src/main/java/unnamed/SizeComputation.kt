/*
 * Deferred computation: when invoked, it asks the layout state's position calculator for a packed
 * value from input, width, layout state and constraints, and stores it in resultRef for the
 * caller.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SizeComputation(
    val resultRef: Ref.LongRef,
    val layoutState: WindowView,
    val input: SizeInput,
    val width: Long,
    val constraints: Long
) :
    Function0<Unit> {
    override fun invoke() {
        val fontAdjustments = layoutState.positionCalculator.ringIntervalOffset(
            input,
            width,
            layoutState.layoutState,
            constraints
        )
        resultRef.element = fontAdjustments
    }
}
