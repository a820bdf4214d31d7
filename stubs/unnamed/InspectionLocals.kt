// Stand-in for Compose ui's LocalInspectionMode under the holder name lowered code reads it by
// (InspectionLocals.inspectionMode): false, as nothing here runs in a preview.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object InspectionLocals {
    @JvmField
    val inspectionMode: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
