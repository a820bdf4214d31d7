package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import java.io.Serializable

data class BackgroundStyle(val backgroundColor: Colors, val backgroundEffect: BackgroundEffect) : Serializable {
    /** Colours for tiles drawn on this background, by position, as the engine fills them; null when it gives none. */
    var dynamicColors: ArrayList<Colors>? = null
}
