package unnamed

import com.calvalio.droid.shared.model.cpp.MapLayerAction

/** The action an action-sheet button runs, as the completion of that button's action reads it. */
class ActionButtonState(@JvmField val action: MapLayerAction)
