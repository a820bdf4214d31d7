package unnamed

/** Reports a wrong array size. */
object SizeChecks {
    @JvmStatic
    fun fail(size: Int, message: String) {
        throw IllegalArgumentException(message + size)
    }
}
