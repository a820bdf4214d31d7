package com.calvalio.droid.profile_bottom_sheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.calvalio.droid.profile_bottom_sheet.view_model.ProfileBottomSheetViewModel
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.shared.ui.BaseMapView
import sydeto.java.src.MapPreviewComponent
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.DispatchingLambda
import unnamed.LambdaDispatcher3
import unnamed.SwitchLambda2

/**
 * The profile bottom sheet. It counts the overlays, dialog screens and modals its fragment manager
 * attaches, and keeps the map view of its map preview with the layers attached to that map.
 */
class ProfileBottomSheetScreen : ViperBottomSheetFragment(ProfileBottomSheetViewModel::class.java) {
    @JvmField
    var mapView: BaseMapView? = null

    @JvmField
    var mapController: ProfileMapLayers? = null

    @JvmField
    val overlayCount: MutableIntState = mutableIntStateOf(0)

    /** The sheet's own content composable is not in the tree, so no model adds content here. */
    override fun renderContent(viewData: Any?, composer: Composer) {
    }

    /**
     * The map preview: the map view is made on first composition, then its map is set up for the
     * component's layers and moved to the component's region.
     */
    fun MapPreviewContent(component: MapPreviewComponent, composerApi: Composer, changed: Int) {
        val composer = composerApi as ComposerImpl
        composer.startRestartGroup(-1911372640)
        if (mapView == null) {
            val view = BaseMapView(requireContext(), null)
            mapView = view
            SwitchLambda2(this, component, 1.toByte()).invoke(view.googleMap)
            LambdaDispatcher3(component, 24.toByte()).invoke(view)
        }
        composer.endRestartGroup()?.updateScope(DispatchingLambda(this, component, 24.toByte()))
    }
}
