package unnamed

import com.calvalio.droid.shared.model.cpp.nearby.RideshareSurge

object SurgeViews {
    /** A rideshare product's surge banner: its multiplier label's text. */
    @JvmStatic
    fun SurgeBanner(surge: RideshareSurge, modifier: Modifier, composer: Composer, changed: Int) {
        androidx.compose.material.Text(surge.label.text)
    }
}
