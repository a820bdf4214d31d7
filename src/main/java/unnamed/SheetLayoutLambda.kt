/*
 * Composes the vehicle sheet's body inside a column with a capped height, using values captured
 * when the lambda was built.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet
import sydeto.java.src.VehicleDetailsSheet

/**
 * The vehicle sheet's content in its list, at most maxHeight dp tall: the sheet's body.
 */
class SheetLayoutLambda(
    @JvmField val maxHeight: Float,
    @JvmField val fragment: VehicleDetailsBottomSheet,
    @JvmField val sheet: VehicleDetailsSheet,
    @JvmField val isDarkMode: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the maximum is bounded, so the column may be shorter. For example, 300 dp of
        // content under a 400f cap stays 300 dp tall.
        Column(Modifier.heightIn(max = maxHeight.dp)) {
            // Passing 0 as the flags gives Compose no knowledge of unchanged arguments, so it
            // compares them itself.
            fragment.SheetBody(sheet, isDarkMode, composer, 0)
        }
    }
}
