// Stand-in for androidx.compose.ui.text.style.LineHeightStyle: a plain value, nothing is measured.
package androidx.compose.ui.text.style

data class LineHeightStyle(val alignment: Alignment, val trim: Trim) {
    /** The lowered constructor as Java calls it, the alignment as its ratio between two ints; lines are not trimmed here. */
    constructor(mask: Int, alignment: Float, trim: Int) : this(Alignment(alignment), Trim.None)

    /** The constructor with alignment ratio, trim and mode, as the app's label calls it; the mode is not kept here. */
    constructor(alignment: Float, trim: Trim, mode: Int) : this(Alignment(alignment), trim)

    @JvmInline
    value class Alignment(val topRatio: Float) {
        companion object {
            val Top = Alignment(0f)
            val Center = Alignment(0.5f)
            val Proportional = Alignment(-1f)
            val Bottom = Alignment(1f)

            /** Center's ratio, as lowered Java passes it. */
            const val CENTER_RATIO = 0.5f
        }
    }

    enum class Trim { FirstLineTop, LastLineBottom, Both, None }
}
