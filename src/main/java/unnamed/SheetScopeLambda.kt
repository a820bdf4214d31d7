/*
 * Replays one of three sheet composables with the captured sheet, dark-mode flag and caller bits.
 * The tag picks which composable runs, and the flags handed to invoke are not used.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags

import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet

import sydeto.java.src.VehicleDetailsSheet

/** Recomposes one of the sheet's parts: 0 SheetBody, 1 Headline, 2 ImageRow. */
class SheetScopeLambda(
    val fragment: VehicleDetailsBottomSheet,
    val sheet: VehicleDetailsSheet,
    val isDarkMode: Boolean,
    val changed: Int,
    val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // These flags are computed once for every branch: the stored bits with the lowest bit set.
        val flags = updateChangedFlags(changed or 1)
        // Any tag other than 0 or 1, not only 2, falls through to ImageRow.
        when (tag.toInt()) {
            0 -> fragment.SheetBody(sheet, isDarkMode, composer, flags)
            1 -> fragment.Headline(sheet, isDarkMode, composer, flags)
            else -> fragment.ImageRow(sheet, isDarkMode, composer, flags)
        }
    }
}
