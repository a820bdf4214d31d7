package unnamed

/** Told of each applied edit: the value before (when known) and the result. */
fun interface EditListener {
    fun onEdit(previous: Any?, result: Any?)
}
