package unnamed

/**
 * The time picker sheet's remembered blocks, one body per kind. Kind 2 is the sheet's semantics
 * block, which sets no property of its own on the receiver.
 */
class TimePickerLambdas(private val kind: Byte) : ComposableFunction {
    override fun invoke(arg: Any?): Any? = Unit
}
