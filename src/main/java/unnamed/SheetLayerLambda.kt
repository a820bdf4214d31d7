/*
 * Replays one MapBackground call with its captured sheet, dark-mode flag and caller bits whenever
 * Compose restarts that scope.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags

import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet

import sydeto.java.src.VehicleDetailsSheet

/** Recomposes VehicleDetailsBottomSheet.MapBackground; the tag tells which of its exits registered it. */
class SheetLayerLambda(
    val fragment: VehicleDetailsBottomSheet,
    val sheet: VehicleDetailsSheet,
    val isDarkMode: Boolean,
    val changed: Int,
    val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming flags are not used. The stored bits get the lowest bit set, so 2 becomes 3.
        fragment.MapBackground(sheet, isDarkMode, composer, updateChangedFlags(changed or 1))
    }
}
