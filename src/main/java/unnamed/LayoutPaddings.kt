package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** The shapes of the rows of a block list drawn as one rounded group. */
object LayoutPaddings {
    /**
     * A row's shape: corners of cornerRadius dp, except that, when the rows are joined, the top
     * corners of a row with a row above and the bottom corners of a row with a row below are square.
     */
    @JvmStatic
    fun paddingFor(hasAbove: Boolean, hasBelow: Boolean, joined: Boolean, cornerRadius: Float): RoundedShape {
        val top = Dp(if (joined && hasAbove) 0f else cornerRadius)
        val bottom = Dp(if (joined && hasBelow) 0f else cornerRadius)
        return RoundedCornerShape(top, top, bottom, bottom)
    }
}
