package unnamed

/** Accessibility actions on a boolean state: kinds 6 and 7 flip it and report the action handled. */
class ToggleLambda(@JvmField val state: MutableValue<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.setValue(!(state.getValue() as Boolean))
        return true
    }
}
