/*
 * Draws one full-width strip, 16dp tall, filled with the time picker sheet's background colour in
 * its dark or light form.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sydeto.java.src.TripPlannerTimePickerBottomSheet

/** The time picker list's top (kind 0) or bottom (kind 1) space, 16dp in the sheet's colour. */
class SpacerLambda(private val sheet: TripPlannerTimePickerBottomSheet, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Scope, changed flags and kind are all ignored, so both kinds draw the same strip; the
        // colour form follows the system dark-theme setting read on each call.
        Spacer(Modifier.fillMaxWidth().height(16.dp).background(sheet.backgroundColor.asColor(isSystemInDarkTheme())))
    }
}
