// Stand-in for Compose under minified names that lowered Java reads and that no stand-in carried:
// n83 is a boxed Dp (a its value; a, b and c the compareTo, equals and hashCode of the unboxed
// float), and hda.b is derivedStateOf, read back through the State view ComposeState.
package unnamed

class n83(@JvmField val a: Float) : Comparable<n83> {
    override fun compareTo(other: n83): Int = a(a, other.a)

    override fun equals(other: Any?): Boolean = other is n83 && b(a, other.a)

    override fun hashCode(): Int = c(a)

    override fun toString(): String = if (a.isNaN()) "Dp.Unspecified" else "$a.dp"

    companion object {
        @JvmStatic
        fun a(value: Float, other: Float): Int = value.compareTo(other)

        @JvmStatic
        fun b(value: Float, other: Float): Boolean = value.compareTo(other) == 0

        @JvmStatic
        fun c(value: Float): Int = value.hashCode()

        /** toString of the unboxed dp value. */
        @JvmStatic
        fun d(value: Float): String = n83(value).toString()
    }
}

object hda {
    @JvmStatic
    fun b(calculation: Function0<*>): ComposeState {
        val state = androidx.compose.runtime.derivedStateOf { calculation.invoke() }
        return ComposeState { state.value }
    }
}
