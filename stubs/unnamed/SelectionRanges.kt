// Stand-in for androidx.compose.foundation.text.selection's Selection and Selection.AnchorInfo under
// the names the re-homed code in `unnamed` gives them: SelectionRange (its start and end anchors and
// whether the handles are crossed) and TextLayoutRange (an anchor: text direction, offset, and the
// id of the selectable it lies in).
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

data class TextLayoutRange(
    @JvmField val direction: ResolvedTextDirection,
    @JvmField val offset: Int,
    @JvmField val selectableId: Long,
)

data class SelectionRange(
    @JvmField val start: TextLayoutRange,
    @JvmField val end: TextLayoutRange,
    @JvmField val handlesCrossed: Boolean = false,
) {
    companion object {
        /** Selection.copy with defaults: bit 1 of mask keeps start, bit 2 keeps end, bit 4 keeps handlesCrossed. */
        @JvmStatic
        fun copyWith(selection: SelectionRange, start: TextLayoutRange?, end: TextLayoutRange?, handlesCrossed: Boolean, mask: Int) =
            SelectionRange(
                if (mask and 1 != 0) selection.start else start!!,
                if (mask and 2 != 0) selection.end else end!!,
                if (mask and 4 != 0) selection.handlesCrossed else handlesCrossed,
            )
    }
}
