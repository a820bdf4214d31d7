package unnamed

import androidx.compose.runtime.MutableState
import com.calvalio.droid.nearby.ui.FloatingAnim

/** The nearby screen's floating search bar state, and whether it is held where it is. */
class FloatingAnimController(val animState: MutableState<FloatingAnim?>, var isLocked: Boolean = false)
