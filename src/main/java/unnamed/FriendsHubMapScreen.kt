/*
 * Hosts a friends-hub screen that pairs Compose content with a BaseMapView. The location view
 * model is fetched in onAttach, the map view is built once per fragment and context, and it is
 * destroyed in onDestroy. The latest FriendsHub state is cached so that back presses and camera
 * moves can send its dismiss and map-moved actions through showCallback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.calvalio.droid.R
import com.calvalio.droid.friends_hub.view_model.FriendsHubViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.shared.ui.MapViewComposables
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import sydeto.java.src.FriendsHub
import org.json.JSONObject

internal class FriendsHubMapScreen : ViperFragment(FriendsHubViewModel::class.java) {

    /**
     * Assigned in onAttach and read when the map view is first built, so the map must not be
     * created before attach.
     */
    lateinit var transitLocationViewModel: TransitLocationViewModel
    var mapView: BaseMapView? = null
    /**
     * The last hub passed to Content. It stays null until the first composition, and until then
     * back presses and map-move reports send nothing.
     */
    var friendsHub: FriendsHub? = null
    var initialized = false

    @Composable
    override fun Content(viewModel: Any?) {
        // A null state renders nothing; a non-null state of another type throws on the cast.
        Content(viewModel as FriendsHub? ?: return)
    }

    override fun onAttach(context: Context) {
        transitLocationViewModel = TransitApp.appComponent.locationViewModelProvider.get()
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after destroying so that a later reportMapMoved returns early instead of
        // touching a dead map.
        mapView?.destroy()
        mapView = null
    }

    /**
     * Always consumes the back press, forwarding the hub's dismiss action when a hub is known.
     */
    override fun handleBackPress() = true.also {
        friendsHub?.let { showCallback.invoke(it.dismissAction) }
    }

    @Composable
    fun Content(hub: FriendsHub) {
        friendsHub = hub
        // No live map in previews or where maps are not supported
        val context = LocalContext.current
        // In previews, or where maps are unavailable, a null view is passed on and no map is
        // created.
        val view = if (!LocalInspectionMode.current && !MapSupport.isUnavailable()) {
            // Keyed on the fragment and context, so a new map is built only when either changes,
            // not on every recomposition.
            remember(this@FriendsHubMapScreen, context) {
                BaseMapView(context, null).apply {
                    setMapStyleResId(R.raw.map_style_summary)
                    bind(
                        transitLocationViewModel,
                        CameraIdleMarker(this@FriendsHubMapScreen, 1),
                        FlowEmitter2(this@FriendsHubMapScreen, 2),
                        null,
                    )
                    setOnUserActionClickListener(UserActionClickListener(this@FriendsHubMapScreen, 29))
                }
            }
        } else {
            null
        }
        // Kept in a field so reportMapMoved and onDestroy reach the same view that is being shown.
        mapView = MapViewComposables.rememberMapViewWithLifecycle(null, view, currentComposer) as BaseMapView?
        FriendsHubRenderer.FriendsHubScreen(friendsHub, (getViewModel() as FriendsHubViewModel).projectionHandler, mapView, showCallback, currentComposer, 0)
    }

    /**
     * Sends a copy of the hub's map-moved action whose parameters are a JSON string of the camera
     * target and the visible bounds' corners. It returns silently if the map, camera position,
     * projection or action is missing.
     */
    fun reportMapMoved() {
        val projectionHandler = mapView ?: return
        val latLng = projectionHandler.googleMap.currentCameraPosition()?.target ?: return
        val bounds = projectionHandler.googleMap.projection()?.visibleRegion?.latLngBounds ?: return
        val action = friendsHub?.mapMovedAction?.copy(
            parameters = JSONObject().apply {
                put("latitude", latLng.latitude)
                put("longitude", latLng.longitude)
                put("northEastLatitude", bounds.northeast.latitude)
                put("northEastLongitude", bounds.northeast.longitude)
                put("southWestLatitude", bounds.southwest.latitude)
                put("southWestLongitude", bounds.southwest.longitude)
            }.toString()
        ) ?: return
        showCallback.invoke(action)
    }
}
