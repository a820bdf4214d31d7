// Stand-in for androidx.compose.ui.graphics.Color: a packed ARGB value.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 24) and 0xff) / 255f

    fun copy(alpha: Float = this.alpha): Color =
        Color(((alpha * 255f + 0.5f).toLong() shl 24) or (value and 0xffffffL))

    companion object {
        val White = Color(0xFFFFFFFF)
    }
}
