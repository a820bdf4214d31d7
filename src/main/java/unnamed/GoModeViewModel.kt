package unnamed

import androidx.lifecycle.ViewModel

/**
 * The activity's GO mode state, shared by its screens: 0 while no GO screen is shown over trip
 * details.
 */
class GoModeViewModel : ViewModel() {
    @JvmField
    val state = ObservableIntValue()
}
