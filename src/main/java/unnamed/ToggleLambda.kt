package unnamed

/**
 * Flips a boolean state: kinds 6 and 7 are accessibility actions and report the action handled; kinds 11 and 12
 * are the time picker's clock icon and date button clicks, which open its time and date dialogs (the flag is false
 * while the dialog is closed).
 */
class ToggleLambda(@JvmField val state: MutableValue<Any?>, @JvmField val kind: Byte) : Action0<Any?> {
    override fun invoke(): Any? {
        state.setValue(!(state.getValue() as Boolean))
        return true
    }
}
