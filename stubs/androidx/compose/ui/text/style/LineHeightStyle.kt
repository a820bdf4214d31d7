// Stand-in for androidx.compose.ui.text.style.LineHeightStyle: a plain value, nothing is measured.
package androidx.compose.ui.text.style

data class LineHeightStyle(val alignment: Alignment, val trim: Trim) {
    @JvmInline
    value class Alignment(val topRatio: Float) {
        companion object {
            val Top = Alignment(0f)
            val Center = Alignment(0.5f)
            val Proportional = Alignment(-1f)
            val Bottom = Alignment(1f)
        }
    }

    enum class Trim { FirstLineTop, LastLineBottom, Both, None }
}
