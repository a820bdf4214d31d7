package unnamed

import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.view_model.UnlockCodeViewModel.UnlockMode

/** What the unlock panel shows: the placemark and action it unlocks, whether it asks for a code or counts down, and the button style. */
data class UnlockCodeViewData(val placemark: MapLayerPlacemark, val action: MapLayerAction, val mode: UnlockMode, val style: Any?)
