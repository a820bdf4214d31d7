/*
 * Holds the arguments of one Appreciation composition of the vehicle sheet and, when Compose
 * restarts that scope, calls it again with them and the captured changed flags.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags

import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet

import sydeto.java.src.Appreciation
import sydeto.java.src.VehicleDetailsSheet

/** Recomposes VehicleDetailsBottomSheet.Appreciation with the arguments of its last composition. */
class AppreciationSectionUpdate(
    val fragment: VehicleDetailsBottomSheet,
    val state: VehicleDetailsSheet,
    val appreciation: Appreciation,
    val bottomPadding: Float,
    val isDarkMode: Boolean,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags goes unused; the captured flags get their lowest bit set instead.
        fragment.Appreciation(state, appreciation, bottomPadding, isDarkMode, composer, updateChangedFlags(changed or 1))
    }
}
