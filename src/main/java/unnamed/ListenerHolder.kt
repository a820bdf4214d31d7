package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calvalio.droid.shared.compose.HeartParticles
import kotlinx.coroutines.flow.Flow

/** The appreciation section's floating hearts, as the lowered sheet calls them. */
object ListenerHolder {
    /**
     * Hearts in the colours of colors burst from the box each time counts gives a number of
     * hearts (see HeartParticles).
     */
    @JvmStatic
    fun floatingHearts(
        colors: List<*>,
        modifier: Modifier,
        counts: Flow<Int>,
        spread: Float,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        HeartParticles(colors.filterIsInstance<Color>(), counts, modifier)
    }
}
