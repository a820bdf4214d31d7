package unnamed

/** Takes each value handed to it. */
fun interface ValueSink {
    fun accept(value: Any?)
}
