// Stand-in for Compose foundation's calculateSelectionMagnifierCenterAndroid: where the magnifier of a
// text field's selection is centred, given the field's text state, its selection state, its layout state
// and the magnifier's size. Nothing is laid out here, so there is no handle to centre on: unspecified.
package unnamed

object HandlePositions {
    @JvmStatic
    fun compute(textFieldState: Any?, selectionState: androidx.compose.foundation.text.input.internal.selection.c?, textLayoutState: Any?, magnifierSize: Long): Long =
        0x7FC000007FC00000L
}
