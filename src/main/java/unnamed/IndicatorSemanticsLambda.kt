/*
 * Semantics block for a vehicle sheet indicator, run on a SemanticsPropertyReceiver.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import sydeto.java.src.VehicleDetailsSheetIndicator

/** The indicator is described by its title. */
class IndicatorSemanticsLambda(private val indicator: VehicleDetailsSheetIndicator, private val kind: Byte) : ComposableFunction {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = indicator.title.text
        return Unit
    }
}
