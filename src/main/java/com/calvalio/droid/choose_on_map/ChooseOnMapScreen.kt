/*
 * Hosts a Google map on which the user picks a place under a fixed pin. onViewCreated binds the
 * required views, or fails naming the first one missing, then wires the floating bar, window
 * insets and location button. onStart either reuses a ready map or adds a SupportMapFragment and
 * requests its map asynchronously. viewModelIsReadyForSubscribe subscribes to the business
 * service's model stream: each model is stored and, once a map exists, setupMap restyles the map,
 * binds the layer view model once and re-subscribes to map updates. Camera-idle events recentre
 * the map or refresh the location button, then pass the camera target to the business service.
 */
package com.calvalio.droid.choose_on_map

import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.calvalio.droid.R
import com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService
import com.calvalio.droid.shared.livedata.LocationAvailableManager
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.choose_on_map.ChooseOnMapModel
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.screen.ViperViewKt
import com.calvalio.droid.shared.ui.AnimatedMapView
import com.calvalio.droid.shared.util.PermissionUtility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import unnamed.BaseChooseOnMapFragment
import unnamed.ChooseOnMapClickHandler
import unnamed.ChooseOnMapState
import unnamed.ChooseOnMapViewModel
import unnamed.ClickHandlers
import unnamed.ConsumerAdapter
import unnamed.FunctionConsumer
import unnamed.GeoUtils
import unnamed.InsetsListener
import unnamed.IoUtils
import unnamed.LazyFactory
import unnamed.MapCameraUtils
import unnamed.MapFragmentDelegate
import unnamed.MapInfoAdapter
import unnamed.MapInstance
import unnamed.MapLifecycleDelegate
import unnamed.MapReadyListener
import unnamed.MapScreenViewModel
import unnamed.ScreenBinding
import unnamed.SharedUtils
import unnamed.ThemeSettings
import unnamed.ViewErrors
import unnamed.ViewListeners
import androidx.viewbinding.ViewBindings

class ChooseOnMapScreen : BaseChooseOnMapFragment() {
    /**
     * Holds the latest model from the business service. While it is null, setupMap styles the map
     * but returns before positioning the pin or binding layers.
     */
    var model: ChooseOnMapModel? = null
    var placemark: Placemark? = null
    /**
     * Subscription to map updates for the current model. setupMap replaces it on every call.
     */
    var observer: Disposable? = null
    lateinit var binding: ScreenBinding
    lateinit var mapLayerViewModel: MapScreenViewModel
    val viewModelLazy = lazy(LazyFactory(this, 27.toByte()))

    /** The screen's last state; the floating bar keeps clear of its bottom sheet. */
    val state: MutableState<ChooseOnMapState?> = mutableStateOf(null)

    /**
     * Returns the lazily created view model untyped; callers cast it to ChooseOnMapViewModel.
     */
    fun viewModel(): Any? = viewModelLazy.value

    /**
     * Runs both when a map first becomes ready and whenever a new model arrives, so every step
     * must tolerate repeats. The map is cleared, style and listeners are reapplied, and the
     * previous update subscription is removed before a new one is added.
     */
    fun setupMap(readyMap: MapInstance) {
        mapController = readyMap
        readyMap.clear()
        mapController.resetPreferences()
        val styledMap = mapController
        val currentContext = this.context!!
        // The points-of-interest style is used only when SharedUtils.usesPoiMapStyle says so;
        // otherwise the plain style is used.
        val styleResource = if (SharedUtils.usesPoiMapStyle(currentContext, null)) {
            R.raw.map_style_with_poi
        } else {
            R.raw.map_style
        }
        val stream = currentContext.resources.openRawResource(styleResource)
        val options: MapStyleOptions
        // Reads the raw resource into memory in 1024-byte chunks and closes both streams on either
        // path. An IOException is rethrown as Resources.NotFoundException naming the resource ID.
        try {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    val read = stream.read(buffer, 0, 1024)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
            } catch (e: Throwable) {
                IoUtils.closeQuietly(stream)
                IoUtils.closeQuietly(output)
                throw e
            }
            IoUtils.closeQuietly(stream)
            IoUtils.closeQuietly(output)
            // The collected bytes are decoded as UTF-8 text to build the map style.
            options = MapStyleOptions(String(output.toByteArray(), StandardCharsets.UTF_8))
        } catch (e: IOException) {
            throw Resources.NotFoundException("Failed to read resource " + styleResource + ": " + e.toString())
        }
        styledMap.setMapStyle(options)

        // Maps the appearance ordinal to a colour scheme: 2 gives 1, 1 gives 0 and 0 gives 2. Any
        // other ordinal leaves the scheme unchanged.
        when (ThemeSettings.appearance.ordinal) {
            2 -> mapController.setColorScheme(1)
            1 -> mapController.setColorScheme(0)
            0 -> mapController.setColorScheme(2)
        }

        mapController.uiSettings().hideCompass()
        mapController.uiSettings().hideZoomControls()
        mapController.uiSettings().hideMapToolbar()
        mapController.uiSettings().disableTiltGestures()
        mapController.setInfoWindowAdapter(MapInfoAdapter(activity))
        // This fragment receives the camera callbacks; onCameraIdle below is one of them.
        mapController.setOnCameraIdleListener(this)
        mapController.setOnCameraMoveStartedListener(this)
        mapController.setOnCameraMoveListener(this)

        // The my-location layer is touched only when location permission is granted. It is then
        // enabled only when the provider reports Fine.
        if (PermissionUtility(this.context).isPermissionGranted(PermissionUtility.PermissionType.LOCATION)) {
            mapController.setMyLocationEnabled(viewModel.providerEnabled.value == LocationAvailableManager.LocationType.Fine)
        }

        // Turns the compass view to match the camera bearing.
        val compassView = this.compassView
        if (compassView != null) {
            compassView.rotation = mapController.cameraPosition().bearing
        }

        // Fades the map container in over 300 ms after onStart hid it (alpha 0) for a newly added
        // map fragment.
        if (mapView.alpha != 1.0f) {
            mapView.animate().alpha(1.0f).setDuration(300L).setInterpolator(AccelerateInterpolator()).start()
        }

        val chooseOnMapModel = model
        if (chooseOnMapModel == null) {
            return
        }
        val pinPlacemark = chooseOnMapModel.placemark
        val mapViewModel: MapViewModel = chooseOnMapModel.mapViewModel

        // The layer view model is fetched under the default key and bound to this map and layer
        // type only the first time. Later calls only add it as a lifecycle observer again.
        if (!this::mapLayerViewModel.isInitialized) {
            val layerType = mapViewModel.layerType
            val store = viewModelStore
            val factory = defaultViewModelProviderFactory
            val extras = defaultViewModelCreationExtras
            val provider = ViewModelProvider(store, factory, extras)
            val kClass = MapScreenViewModel::class
            val name = kClass.qualifiedName
            if (name == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            val layerViewModel =
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, MapScreenViewModel::class.java)
            lifecycle.addObserver(layerViewModel)
            layerViewModel.bindMap(readyMap, animatedMap, layerType, this, viewModel)
            mapLayerViewModel = layerViewModel
        } else {
            lifecycle.addObserver(mapLayerViewModel)
        }

        // Moves the camera onto the model's placemark.
        MapCameraUtils.moveTo(readyMap, pinPlacemark.latitude, pinPlacemark.longitude, false)

        // Before re-subscribing, the previous subscription is removed from disposables and any
        // mapSession overlay is removed. Without this, repeated calls would stack observers.
        val previousObserver = observer
        val disposables = this.disposables
        if (previousObserver != null) {
            disposables.remove(previousObserver)
            val overlay = mapSession
            overlay?.remove()
        }
        val mapController = (viewModel() as ChooseOnMapViewModel).mapController
        // Map updates for this model's mapViewModel arrive on the main thread and go to
        // ChooseOnMapClickHandler through ConsumerAdapter.
        val stream2 = mapController.observe(mapViewModel).observeOn(AndroidSchedulers.mainThread())
        val action = ChooseOnMapClickHandler(this, 1.toByte())
        val newObserver: Disposable = stream2.subscribe(
            ConsumerAdapter(action, 17.toByte()),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        disposables.add(newObserver)
        observer = newObserver
    }

    /**
     * Marks the camera as stopped and notifies the animated map. It then treats a camera target
     * within 50 of the user's location (as GeoUtils.distance measures it) as near. Near and not
     * pending recentres the map; far clears locationPending and refreshes the button; near and
     * pending does nothing. For example, a target 30 away with locationPending false calls
     * centerOnUserLocation.
     */
    override fun onCameraIdle() {
        if (mapController != null) {
            cameraMoving = false
        }
        val mapView: AnimatedMapView? = animatedMap
        mapView?.onIdle()
        val location = viewModel.currentLocation.value as Location?
        val currentMap = mapController
        val nearLocation = location != null && currentMap != null &&
            GeoUtils.distance(LatLng(location.latitude, location.longitude), currentMap.cameraPosition().target) <= 50.0f
        if (nearLocation && !locationPending) {
            centerOnUserLocation()
        } else if (!nearLocation) {
            locationPending = false
            updateMyLocationButton()
        }

        // The target goes to the business service in a coroutine on the fragment's lifecycleScope,
        // which is cancelled when that lifecycle is destroyed.
        val idleMap = mapController
        if (idleMap != null) {
            val position = idleMap.cameraPosition()
            if (position != null) {
                val target = position.target
                if (target != null) {
                    lifecycleScope.launch {
                        (viewModel() as ChooseOnMapViewModel).businessService.onCameraIdle(target)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Map work happens only while the fragment is attached, not being removed, and its
        // activity is not finishing. The status bar is updated in every case.
        if (isAdded && !isRemoving && activity != null && !activity!!.isFinishing) {
            val currentMap = mapController
            if (currentMap != null) {
                setupMap(currentMap)
            } else {
                // A new map fragment is created only when none exists. When a location is known,
                // the camera starts there at zoom 16.
                if (mapFragment == null) {
                    val options = GoogleMapOptions()
                    options.e = false
                    options.u = true
                    val location = viewModel.currentLocation.value as Location?
                    if (location != null) {
                        val target = LatLng(location.latitude, location.longitude)
                        // A latitude of exactly 0.0 is taken as no fix, so no starting camera
                        // position is set.
                        if (target.latitude != 0.0) {
                            options.d = CameraPosition(target, 16.0f, 0.0f, 0.0f)
                        }
                    }
                    mapFragment = SupportMapFragment.newInstance(options)
                    // An IllegalStateException from the commit is swallowed. The container then
                    // keeps its alpha, and the never-added fragment is dropped so a later start
                    // adds a new one; no map is requested from it below.
                    try {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(R.anim.none, R.anim.none, R.anim.none, R.anim.none)
                        transaction.replace(R.id.mapView, mapFragment, null)
                        transaction.commit()
                        mapView.alpha = 0.0f
                    } catch (e: IllegalStateException) {
                        mapFragment = null
                    }
                }
                val fragment = mapFragment
                val callback = MapReadyListener(this)
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    throw IllegalStateException("getMapAsync must be called on the main thread.")
                }
                // If the fragment's delegate exists, the map is requested now; otherwise the
                // callback is queued in pendingCallbacks. When the fragment was dropped,
                // fragmentState is null and neither happens.
                val fragmentState = fragment?.a
                val delegate = fragmentState?.delegate as MapLifecycleDelegate?
                if (delegate != null) {
                    (delegate as MapFragmentDelegate).getMapAsync(callback)
                } else {
                    fragmentState?.pendingCallbacks?.add(callback)
                }
            }
        }
        ViperViewKt.setLightStatusBar(this, !ThemeSettings.isDarkTheme)
    }

    /**
     * Looks up each required child in order, setting missingId before each lookup, so the failure
     * message names the first view not found. Setup runs only when all seven lookups succeed;
     * mapView is checked but not kept in the binding.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        var missingId = R.id.compass
        val compassButton = ViewBindings.findChildViewById<View>(view, R.id.compass) as ImageButton?
        if (compassButton != null) {
            missingId = R.id.currentLocationButton
            val currentLocationButton = ViewBindings.findChildViewById<View>(view, R.id.currentLocationButton) as ImageButton?
            if (currentLocationButton != null) {
                missingId = R.id.floatingBar
                val floatingBar = ViewBindings.findChildViewById<View>(view, R.id.floatingBar) as ChooseOnMapBarView?
                if (floatingBar != null) {
                    missingId = R.id.locationPin
                    val locationPin = ViewBindings.findChildViewById<View>(view, R.id.locationPin) as ImageView?
                    if (locationPin != null) {
                        missingId = R.id.mapView
                        if ((ViewBindings.findChildViewById<View>(view, R.id.mapView) as FrameLayout?) != null) {
                            missingId = R.id.status_bar_gradient
                            val statusBarGradient = ViewBindings.findChildViewById<View>(view, R.id.status_bar_gradient)
                            if (statusBarGradient != null) {
                                missingId = R.id.top_content
                                val topContent = ViewBindings.findChildViewById<View>(view, R.id.top_content) as LinearLayout?
                                if (topContent != null) {
                                    binding = ScreenBinding(
                                        view as FrameLayout,
                                        compassButton,
                                        currentLocationButton,
                                        floatingBar,
                                        locationPin,
                                        statusBarGradient,
                                        topContent,
                                        3.toByte()
                                    )
                                    super.onViewCreated(view, bundle)
                                    val currentBinding = binding
                                    val locationButtonView = currentBinding.currentLocationButton as ImageButton
                                    // Taps on the floating bar go to ChooseOnMapClickHandler.
                                    ViewListeners.setOnActionListener(
                                        currentBinding.floatingBar as ChooseOnMapBarView,
                                        ChooseOnMapClickHandler(this, 0.toByte())
                                    )
                                    // The insets listener receives the binding, so the views can
                                    // be adjusted to the window insets.
                                    val insetsListener = InsetsListener(currentBinding, this, 7.toByte())
                                    ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
                                    locationButtonView.scaleType = ImageView.ScaleType.CENTER
                                    myLocationButton = locationButtonView
                                    locationButtonView.setOnClickListener(ClickHandlers(this, 0.toByte()))
                                    val button = myLocationButton
                                    // The location button is hidden while a location request is
                                    // pending and shown otherwise.
                                    if (button != null) {
                                        if (locationPending) {
                                            button.visibility = View.GONE
                                            return
                                        }
                                        button.visibility = View.VISIBLE
                                    }
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        ViewErrors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Each model from the stream, delivered on the main thread, replaces model and placemark.
     * setupMap reruns at once if a map exists; otherwise the map-ready path reads the stored model
     * later.
     */
    override fun viewModelIsReadyForSubscribe() {
        val service: ChooseOnMapBusinessService = (viewModel() as ChooseOnMapViewModel).businessService
        val stream = service.createChooseOnMapViewModelObservable().observeOn(AndroidSchedulers.mainThread())
        val onModel = { chooseOnMapModel: ChooseOnMapModel ->
            model = chooseOnMapModel
            // The place under the pin, which the floating bar's tap hands back (ChooseOnMapClickHandler)
            placemark = chooseOnMapModel.placemark
            val currentMap = mapController
            if (currentMap != null) {
                setupMap(currentMap)
            }
        }
        val newObserver: Disposable = stream.subscribe(
            FunctionConsumer(onModel, 0.toByte()),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
        // This subscription is added to disposables but not stored in observer, so setupMap's
        // replacement step never removes it.
        disposables.add(newObserver)
    }
}
