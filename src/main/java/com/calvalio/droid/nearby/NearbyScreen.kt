package com.calvalio.droid.nearby

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvalio.droid.R
import com.calvalio.droid.nearby.ui.FloatingAnim
import com.calvalio.droid.nearby.view_model.NearbyViewModel
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.nearby.Nearby
import com.calvalio.droid.shared.ui.AnimatedMapView
import com.calvalio.droid.shared.ui.BaseMapView
import kotlinx.coroutines.flow.MutableStateFlow
import sydeto.java.src.NearbyServiceCell
import sydeto.java.src.OnboardingLayout
import unnamed.Action1
import unnamed.BinaryInvoker
import unnamed.CornerRadii
import unnamed.DispatchingLambda
import unnamed.MapCameraUtils
import unnamed.MapRegionObserver
import unnamed.MapScreenViewModel
import unnamed.FloatingAnimController
import unnamed.MapState
import unnamed.Modifier3
import unnamed.NearbyMapController
import unnamed.NearbyScreenAction
import unnamed.ScreenViewManager
import unnamed.SheetHeightMetrics
import unnamed.SwitchLambda3

/**
 * The router's root (Nearby): the map, the setting button and the lines around the location, a cell
 * per service of the Nearby model the native module publishes. It has no back stack of its own.
 */
open class NearbyScreen : ViperFragment(NearbyViewModel::class.java) {
    @JvmField
    var floatingAnim: MutableState<FloatingAnim> = mutableStateOf(FloatingAnim.EXPANDED)

    /**
     * The floating search bar's state with its lock (held where it is), as the nearby content and
     * the screen's actions read it; made on first use, after a variant has set floatingAnim.
     */
    @Suppress("UNCHECKED_CAST")
    val floatingAnimState: FloatingAnimController by lazy { FloatingAnimController(floatingAnim as MutableState<FloatingAnim?>) }

    /** Set to true once the first model has been shown. */
    @JvmField
    val contentReady: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    var mapController: NearbyMapController? = null

    /** The state of the screen's map once it is shown; null before. */
    @JvmField
    var mapLayer: MapState? = null

    /** The state of the screen's list once it is shown; null before. */
    @JvmField
    var listState: androidx.compose.foundation.lazy.b? = null

    /** The bottom sheet's measured heights. */
    @JvmField
    val sheetMetrics: MutableState<SheetHeightMetrics> = mutableStateOf(SheetHeightMetrics())

    /** Set to true on the first tap on an inactive line. */
    @JvmField
    val inactiveLineFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * The first commit's nearby content, NearbyScreenComposables.NearbyComposeScreen, for the module's model: the
     * map, the setting button, the route cells, the floating search bar and the ticket row. The user's actions go
     * to the module (the setting button's and a cell's tap, the search bar's), a turned page of a cell to
     * selectPage; the screen's own callbacks are its merged lambdas (NearbyScreenAction, DispatchingLambda 18).
     */
    @Composable
    override fun Content(viewModel: Any?) {
        val nearby = viewModel as Nearby?
        val composer = currentComposer
        val mapState = mapLayer ?: return
        val state = unnamed.LazyListStates.remember(0, 0, composer, 0, 3).also { listState = it }
        val density = LocalDensity.current
        val onListReady = DispatchingLambda(this, density, 18.toByte())
        // No cell is focused and nothing is laid out here (no search bar or ticket row offset, no header height); the
        // header's start button gets no state and the list's scroll and status bar colour go nowhere, as no file shows
        // what the screen gives them (its scroll handler, UserScrollHandler, can't be made to compile). The action is
        // remembered for its model, as the Compose compiler remembers a lambda: the following pill's card is keyed on it.
        NearbyScreenComposables.NearbyComposeScreen(nearby, nearby?.settingButton, nearby?.banner, state, mapState,
            floatingAnimState, null, 0f, null, 0f, false, false, false, false, 0f, true, onboardingLayout(), CornerRadii,
            contentModifier(composer) as Modifier3, BinaryInvoker { offset, inset -> onListReady.invoke(offset, inset) },
            remember(nearby) { SwitchLambda3(nearby, this, 19.toByte()) }, showCallback,
            BinaryInvoker { cell, page -> (getViewModel() as NearbyViewModel).selectPage(page as Int, (cell as? NearbyServiceCell)?.serviceId ?: cell as String) },
            NearbyScreenAction(this, 4.toByte()), Action1<Any?> { }, NearbyScreenAction(this, 5.toByte()), Action1<Any?> { },
            BinaryInvoker { _, _ -> NO_PAGE_INDICES }, composer, 0)
    }

    /** The modifier of the screen's content; a variant may add insets. */
    open fun contentModifier(composer: Composer): Modifier = Modifier

    open fun bindViewManager(viewManager: ScreenViewManager?) {
        mapController = viewManager?.mapController
    }

    /** Removes the walking path drawn on the map; the root screen draws none. */
    open fun clearWalkPath() {
    }

    /** Shows a tapped placemark of the map: it opens in the activity's placemark action sheet. */
    fun showPlacemark(layer: MapLayer, placemark: MapLayerPlacemark, requestCode: Int) {
        openPlacemark(layer, placemark, requestCode)
    }

    /** Opens a placemark in the action sheet, with its actions (unlock, booking) ready. */
    fun openPlacemark(layer: MapLayer, placemark: MapLayerPlacemark, requestCode: Int) {
        val activity = activity as? TransitActivity ?: return
        val location = activity.locationViewModel.currentLocation.value as android.location.Location? ?: return
        placemarkSheet(activity).openPlacemark(layer, placemark, requestCode, location, location, actionService(activity, placemark), activity)
    }

    private fun placemarkSheet(activity: TransitActivity) =
        ViewModelProvider(activity)[PlacemarkActionSheetViewModel::class.java]

    private fun actionService(activity: TransitActivity, placemark: MapLayerPlacemark): DefaultActionablePlacemarkService =
        MapBusinessService.getService(placemark.systemIdentifier, activity)

    /** The onboarding step this screen is shown under, if any. */
    open fun onboardingLayout(): OnboardingLayout? = null

    /** The subscription of the bound map's region stream; null until the map is bound. */
    @JvmField
    var mapSubscription: io.reactivex.disposables.Disposable? = null

    @JvmField
    val mapObserver: MapRegionObserver = MapRegionObserver()

    /** Subscriptions released with the screen. */
    @JvmField
    val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /** The screen's map, centred on the location, with a pin for each placemark of the map layers around it. */
    @JvmField
    var mapView: BaseMapView? = null

    /** The map layers' placemarks of the screen's map, as the engine gives them around the map's centre. */
    @JvmField
    var mapLayers: MapScreenViewModel? = null

    /** What the map's state (MapState) keeps the screen's map view in, as its fragment's view; it is added to no fragment manager. */
    class MapHolderFragment(private val mapView: View?) : Fragment() {
        override fun getView(): View? = mapView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val activity = activity as? TransitActivity ?: return super.onViewCreated(view, bundle)
        val map = BaseMapView(activity, null)
        val animatedMapView = AnimatedMapView(activity, null)
        animatedMapView.id = R.id.animatedMap
        animatedMapView.googleMap = map.googleMap
        map.addView(animatedMapView)
        mapView = map
        mapLayer = MapState(MapHolderFragment(map))
        super.onViewCreated(view, bundle)
        val layers = ViewModelProvider(this)[MapScreenViewModel::class.java]
        lifecycle.addObserver(layers)
        layers.bindMap(map.googleMap, animatedMapView, -1, this, activity.locationViewModel)
        mapLayers = layers
        // The map opens on the location once it is known; its new centre is the map's state the layers are requested for.
        activity.locationViewModel.currentLocationLiveData.observe(viewLifecycleOwner) { location ->
            val target = map.googleMap.cameraPosition.target
            if (location is android.location.Location && target.latitude == 0.0 && target.longitude == 0.0) {
                MapCameraUtils.moveTo(map.googleMap, location.latitude, location.longitude, false)
                layers.mapDataSubject.onNext(map.googleMap.currentState())
            }
        }
    }

    private companion object {
        /** The page indices the list asks of the screen for a cell; no file shows any the screen keeps. */
        val NO_PAGE_INDICES = emptyArray<Int>()
    }

    override fun onDestroy() {
        mapLayers?.disposeAll()
        disposables.clear()
        super.onDestroy()
    }
}
