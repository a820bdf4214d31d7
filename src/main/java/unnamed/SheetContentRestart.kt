package unnamed

import androidx.compose.runtime.updateChangedFlags

import sydeto.java.src.TripPlannerTimePickerBottomSheet

/** Recomposes TripPlannerTimePickerBottomSheetScreen.SheetContent with the view data and caller bits it was first given. */
class SheetContentRestart(
    val screen: TripPlannerTimePickerBottomSheetScreen,
    val viewData: TripPlannerTimePickerBottomSheet?,
    val changed: Int,
    val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        screen.SheetContent(viewData, composer, updateChangedFlags(changed or 1))
    }
}
