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

/** The callback installed in a CallbackSlot, over the layout source, the measure input and the scroll state it follows. */
class CallbackLambda(
    @JvmField val source: LayoutInfoSource,
    @JvmField val input: MeasureInput,
    @JvmField val scrollState: ScrollStateRef,
) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

/** The cleanup of an effect: kind 10 clears the callback that the effect put in the slot. */
class EffectCleanup(@JvmField val holder: Any?, @JvmField val kind: Byte) {
    fun dispose() {
        if (kind.toInt() == 10) {
            (holder as CallbackSlot).callback = null
        }
    }
}
