/*
 * Hosts an empty FrameLayout over trip details. A real destroy closes the first TripDetailsScreen
 * in overlay_content whose renderProp state is true; a configuration change does not.
 * overlayClosed ensures this happens once. Each resume installs a fresh back-press callback bound
 * to the view lifecycle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import com.calvalio.droid.R
import com.calvalio.droid.trip_details.TripDetailsScreen

class TripDetailsOverlayFragment: Fragment() {

    var overlayClosed = false

    private var registeredBackPressCallback: BackPressCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }

    override fun onDestroy() {
        if (!overlayClosed) {
            // Destruction caused by a rotation or other configuration change must leave the trip
            // open.
            val transient = requireActivity().isChangingConfigurations
            if (!transient) {
                val detailsFragment = parentFragmentManager.fragments
                    .filter {
                        it.id == R.id.overlay_content
                    }.filterIsInstance<TripDetailsScreen>()
                    .firstOrNull {
                        (it.renderProp as State<*>).value as Boolean
                    }
                detailsFragment?.closeTrip()

                overlayClosed = true
            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The previous callback is removed so that repeated resumes do not stack several back
        // handlers.
        registeredBackPressCallback?.remove()
        val onBackPressedCallback = BackPressCallback(this, false, 2)
        registeredBackPressCallback = onBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
