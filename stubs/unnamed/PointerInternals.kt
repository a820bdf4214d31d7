// Stand-in for Compose ui's PointerInputChange (cl8: a consumes it) and HapticFeedback (gi8: a
// performs feedback of a type) under their obfuscated names.
package unnamed

open class cl8 {
    @JvmField
    var consumed: Boolean = false

    fun a() {
        consumed = true
    }
}

fun interface gi8 {
    fun a(type: Int)
}
