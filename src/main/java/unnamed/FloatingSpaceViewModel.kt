package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The space a floating panel takes over the activity's content, shared by the activity's screens:
 * how the panel is shown and the inset it leaves at the bottom.
 */
class FloatingSpaceViewModel : ViewModel() {
    @JvmField
    val state = FloatingSpaceState()
}

/** How the floating panel is shown. */
enum class FloatingSpaceMode {
    NONE,
    FLOATING_SHEET,
}

class FloatingSpace(@JvmField val mode: FloatingSpaceMode, @JvmField val bottomInset: Int)

/** The latest floating space; bottomInset reads the current value's inset, 0 before any. */
class FloatingSpaceState : MutableLiveData<FloatingSpace>(FloatingSpace(FloatingSpaceMode.NONE, 0)) {
    val bottomInset: Int
        get() = value?.bottomInset ?: 0
}
