// Stand-in for material3's internal AnchoredDraggableState under its minified name d: the current
// value and the offset, which stays NaN until a layout places the anchors (none does here); e() is
// the offset as requireOffset's callers read it.
package androidx.compose.material3.internal

class d(@JvmField var currentValue: Any?) {
    @JvmField
    var offset: Float = Float.NaN

    fun e(): Float = offset
}
