/*
 * Shows the nearby screen with its floating animation reduced, its content filling the screen over
 * the level-0 background color, and its map controller set to fix the purple dot once a view
 * manager is bound. When a transition animation runs, the view is raised so it draws above the
 * other screen. Clearing the walk path removes that overlay and then deactivates the map
 * controller.
 */
package unnamed

import android.view.View
import android.view.animation.Animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

import com.calvalio.droid.R
import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.nearby.ui.FloatingAnim
import com.calvalio.droid.shared.ui.BaseMapView

import sydeto.java.src.OnboardingLayout

class FloatingAnimScreen: NearbyScreen() {
    init {
        // Runs after the superclass constructor, so it overwrites whatever floatingAnim state that
        // constructor set.
        floatingAnim = mutableStateOf(FloatingAnim.REDUCED)
    }

    override fun bindViewManager(viewManager: ScreenViewManager?) {
        super.bindViewManager(viewManager)
        mapController?.setNeedFixPurpleDot(true)
    }

    override fun contentModifier(composer: Composer): Modifier {
        // The start and end calls of this fixed-key group must pair, so no early return may be
        // placed between them.
        composer.startReplaceGroup(951879403)
        val color = Color(ContextCompat.getColor(LocalContext.current, R.color.background_level_0))
        val modifier = Modifier.fillMaxSize().background(color)
        composer.endReplaceGroup()
        return modifier
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val view = view
        if (view != null) {
            // Any real animation raises the elevation, and R.anim.none resets it to 0. Returning
            // null supplies no custom Animation from here.
            if (nextAnim != R.anim.none) {
                view.elevation = view.resources.getDimension(R.dimen.elevation_view_animation)
            } else {
                view.elevation = 0f
            }
        }
        return null
    }

    override fun clearWalkPath() {
        // The cast throws ClassCastException if the map view is not a BaseMapView.
        mapController?.let { (it.views.mapView as BaseMapView).removeOverlay("WalkPathKey") }
        mapController?.setActive(false)
    }

    override fun onboardingLayout(): OnboardingLayout? = null
}
