package unnamed

/** Holds the callback an effect installs; the effect's cleanup clears it. */
class CallbackSlot {
    @JvmField
    var callback: Function0<Any?>? = null
}

/** Where the current layout information is read from. */
interface LayoutInfoSource

/** The input a measurement is made from. */
interface MeasureInput

/** The scroll state a callback follows. */
interface ScrollStateRef

/**
 * The callback installed in a CallbackSlot, over the layout source, the measure input and the scroll state it follows;
 * also the merged one-argument lambdas over one capture: kinds 25 and 26 over a Function0 (an onboarding prompt's
 * onActionInteraction, given to withInteraction) call it; over a TicketRowViewModel, kinds 25, 26 and 27 are the
 * origin, destination and title labels' onTextLayout and keep the laid-out text there.
 */
class CallbackLambda private constructor(
    @JvmField val source: LayoutInfoSource?,
    @JvmField val input: MeasureInput?,
    @JvmField val scrollState: ScrollStateRef?,
    @JvmField val capture: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?>, Action1<Any?> {
    constructor(source: LayoutInfoSource, input: MeasureInput, scrollState: ScrollStateRef) : this(source, input, scrollState, null, 0)

    constructor(capture: Any?, kind: Byte) : this(null, null, null, capture, kind)

    override fun invoke(): Any? = Unit

    override fun invoke(p1: Any?): Any? {
        val capture = capture
        when (kind.toInt()) {
            25 -> if (capture is TicketRowViewModel) capture.originLayout = p1 else (capture as Function0<*>).invoke()
            26 -> if (capture is TicketRowViewModel) capture.destinationLayout = p1 else (capture as Function0<*>).invoke()
            27 -> (capture as TicketRowViewModel).titleLayout = p1
        }
        return Unit
    }
}

/** The cleanup of an effect: kind 10 clears the callback that the effect put in the slot. */
class EffectCleanup(@JvmField val holder: Any?, @JvmField val kind: Byte) {
    fun dispose() {
        if (kind.toInt() == 10) {
            (holder as CallbackSlot).callback = null
        }
    }
}
