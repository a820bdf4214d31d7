/*
 * Captures the arguments of one SheetBody call so Compose can replay that call when its scope
 * recomposes. The flags given to invoke are not used; the stored caller bits are used instead.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags

import com.calvalio.droid.shared.compose.BottomSheetState

import sydeto.java.src.TripPlannerTimePickerBottomSheet

/** Recomposes TripPlannerTimePickerBottomSheetScreen.SheetBody with the arguments and caller bits it was first given. */
class SheetBodyRestart(
    val screen: TripPlannerTimePickerBottomSheetScreen,
    val viewData: TripPlannerTimePickerBottomSheet,
    val isDarkMode: Boolean,
    val bottomSheetState: BottomSheetState,
    val modifier: UiModifier?,
    val changed: Int,
    val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting the lowest bit tells Compose to run the body again rather than skip it. For
        // example, stored bits 4 become 5 before updateChangedFlags.
        screen.SheetBody(viewData, isDarkMode, bottomSheetState, modifier, composer, updateChangedFlags(changed or 1))
    }
}
