package unnamed

import androidx.compose.runtime.updateChangedFlags

import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet

import sydeto.java.src.VehicleDetailsSheet

/** Recomposes VehicleDetailsBottomSheet.SheetContent with the sheet and caller bits it was first given. */
class SheetContentScopeLambda(
    val fragment: VehicleDetailsBottomSheet,
    val sheet: VehicleDetailsSheet,
    val changed: Int,
    val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        fragment.SheetContent(sheet, composer, updateChangedFlags(changed or 1))
    }
}
