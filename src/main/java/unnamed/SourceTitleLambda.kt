/*
 * Re-runs the fragment's SourceTitle for the captured sheet and bottom padding whenever Compose
 * calls this lambda to recompose that group.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags

import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet

import sydeto.java.src.VehicleDetailsSheet

/** Recomposes VehicleDetailsBottomSheet.SourceTitle with its bottom padding. */
class SourceTitleLambda(
    val fragment: VehicleDetailsBottomSheet,
    val sheet: VehicleDetailsSheet,
    val bottomPadding: Float,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags; the changedFlags given to invoke are not used.
        fragment.SourceTitle(sheet, bottomPadding, composer, updateChangedFlags(changed or 1))
    }
}
