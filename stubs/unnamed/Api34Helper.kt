// Stand-in for androidx.compose.foundation.text.input.internal's CursorAnchorInfoApi34Helper under the name the re-homed cursor anchor code in `unnamed` gives it: adds the bounds of each laid-out line that meets the visible bounds to the cursor anchor info.
package unnamed

import android.view.inputmethod.CursorAnchorInfo

object Api34Helper {
    @JvmStatic
    fun addVisibleLineBounds(builder: CursorAnchorInfo.Builder, layoutResult: TextSpanHolder, innerBounds: Bounds): CursorAnchorInfo.Builder {
        val layout = layoutResult.multiParagraph
        for (line in 0 until layout.lineCount) {
            val top = layout.getLineTop(line)
            val bottom = layout.getLineBottom(line)
            if (top < innerBounds.bottom && bottom > innerBounds.top) {
                builder.addVisibleLineBounds(layout.getLineLeft(line), top, layout.getLineRight(line), bottom)
            }
        }
        return builder
    }
}
