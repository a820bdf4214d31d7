package unnamed

/** A bottom sheet's height in pixels. */
class BottomSheetSize(private val heightPx: Int) {
    fun height(): Int = heightPx
}

/** The choose-on-map screen's state: its bottom sheet, when one is shown. */
class ChooseOnMapState(@JvmField val bottomSheet: BottomSheetSize?)
