// Stand-in for androidx.compose.ui.graphics.Shadow, a text shadow (color, offset, blur radius), and
// drawscope's DrawStyle with Fill.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

data class Shadow(val color: Color = Color(0xFF000000), val offset: Offset = Offset(0f, 0f), val blurRadius: Float = 0f) {
    companion object {
        val None = Shadow()
    }
}
