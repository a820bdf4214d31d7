// Stand-in for Compose foundation's AnchoredDraggableState under its obfuscated name g, as lowered
// code reads it: f is requireOffset, the offset the state holds (0 until it is set).
package androidx.compose.foundation.gestures

open class g {
    @JvmField
    var offset: Float = 0.0f

    fun f(): Float = offset
}
