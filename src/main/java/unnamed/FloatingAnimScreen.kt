package unnamed

import android.view.View
import android.view.animation.Animation

import com.calvalio.droid.R
import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.nearby.ui.FloatingAnim
import com.calvalio.droid.shared.ui.BaseMapView

import sydeto.java.src.OnboardingLayout

class FloatingAnimScreen: NearbyScreen() {
    init {
        floatingAnim = kzc(FloatingAnim.REDUCED)
    }

    override fun bindViewManager(viewManager: ScreenViewManager?) {
        super.bindViewManager(viewManager)
        // Runs after the base binding. Nothing happens if mapController is null.
        mapController?.setNeedFixPurpleDot(true)
    }

    override fun contentModifier(composer: di4): p97 {
        composer.d0(951879403)
        val insets = tdb.L(composer)
        val modifier = oc7.i(b9a.c, insets, null, 6)
        composer.p(false)
        return modifier
    }

    /**
     * Raising elevation unless nextAnim is none draws the animating screen above its siblings.
     * Returning null leaves the animation to the fragment's nextAnim resource.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val view = view
        if (view != null) {
            if (nextAnim != R.anim.none) {
                view.elevation = view.resources.getDimension(R.dimen.elevation_view_animation)
            } else {
                view.elevation = 0f
            }
        }
        return null
    }

    override fun clearWalkPath() {
        // Both calls are skipped when mapController is null.
        mapController?.let { (it.views.mapView as BaseMapView).removeOverlay("WalkPathKey") }
        mapController?.setActive(false)
    }

    /**
     * This screen has no onboarding layout.
     */
    override fun onboardingLayout(): OnboardingLayout? = null
}
