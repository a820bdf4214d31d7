/*
 * Shows a route's details as a map with a stop list laid over it. onAttach gets services from the
 * app component, onViewCreated builds the binding and starts the observers, and
 * loadRouteFromArguments starts loading by id. Each RouteDetails emission then goes to updateView,
 * which refreshes the banner, the list, the map decorations and the crowdsource controls.
 * mapFrozen and firstCameraFit are the camera state this screen shares with BoundsCallback.
 * ScrollListener ties the list's scroll position to the visibility of the compass and location
 * button and to the banner's opacity.
 */
package com.calvalio.droid.routedetails

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import clicks.ClickUtils
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvalio.droid.R
import com.calvalio.droid.go.BannerView
import com.calvalio.droid.go.CrowdsourceIndicatorView
import com.calvalio.droid.routedetails.adapter.RouteDetailsAdapter
import com.calvalio.droid.routedetails.adapter.RouteDetailsHeaderHolder
import com.calvalio.droid.routedetails.service.RouteDetailsBusinessService
import com.calvalio.droid.routedetails.view_model.RouteDetailsViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.activity.TransitActivityViewModel
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.RouteDetails
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.screen.BasicViewModuleBaseMapScreen
import com.calvalio.droid.shared.ui.AnimatedMapView
import com.calvalio.droid.shared.ui.AvatarView
import com.calvalio.droid.shared.ui.TouchThroughConstraintLayout
import com.calvalio.droid.shared.ui.TouchThroughRecyclerView
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.ReviewPromptUtility
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.TransitConnectivityManager
import databinding.RouteDetailsScreenBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.completable.CompletableCreate
import java.util.ArrayList
import pins.MapPin
import routemap.RouteMapHelper

class RouteDetailsScreen :
    BasicViewModuleBaseMapScreen<RouteDetailsViewModel>(
        R.layout.route_details_screen,
        R.string.stats_route_details,
        RouteDetailsViewModel::class.java,
    ),
    RouteDetailsHeaderHolder.RouteDetailsInterface {

    /**
     * Set in onAttach. Its connectivity stream keeps isConnected up to date.
     */
    var connectivityManager: TransitConnectivityManager? = null
    /**
     * Taken from the host activity in onViewCreated. Its bottomPadding sets the height of the
     * list's trailing spacer row.
     */
    var activityViewModel: TransitActivityViewModel? = null
    lateinit var binding: RouteDetailsScreenBinding
    var nearbyRoute: NearbyRoute? = null

    /**
     * Index into routeDetails.pages for the direction on show. It is set from each emission and
     * from onDirectionSelected. The bottom-padding observer skips -1 and out-of-range values.
     */
    var selectedPageIndex = 0
    /**
     * The latest emission passed to updateView. It stays null until then, so map decorations and
     * the padding observer do nothing before the first load.
     */
    var routeDetails: RouteDetails? = null
    /**
     * Kept so that the next bindMapViewModel call can hand the current tile subscription to
     * disposables before it subscribes again.
     */
    var tileOverlayObserver: LambdaObserver? = null
    /**
     * Set to true by map interaction or by scroll state 1. Once true, BoundsCallback stops fitting
     * the camera. No code in this class sets it back to false.
     */
    var mapFrozen: Boolean = false

    /**
     * Created in updateView the first time a page list is non-empty. Later emissions reuse it and
     * only resubmit.
     */
    lateinit var adapter: RouteDetailsAdapter

    var routeMapHelper: RouteMapHelper? = null
    var isConnected = false
    /**
     * Stays true until BoundsCallback makes its first fit, so that first fit is never animated.
     */
    var firstCameraFit = true
    /**
     * Makes the first list update apply the padding and schedule a suggestion. After that, only
     * needsLayoutUpdate repeats this.
     */
    var pendingScrollSetup = true

    /**
     * A single instance, added to stopList in onViewCreated.
     */
    val scrollListener: RecyclerView.OnScrollListener = ScrollListener()

    /**
     * Handles one RouteDetails emission. It stores the emission and its selected direction first,
     * because later steps read both fields. It then updates the banner, the list, the map
     * decorations and the crowdsource controls in that order.
     */
    private fun updateView(routeDetails: RouteDetails) {
        this.routeDetails = routeDetails
        selectedPageIndex = routeDetails.selectedDirection

        routeDetails.banner.let { banner ->
            binding.run {
                // update banner
                if (banner != null) {
                    // Banner taps go straight to the view model's userPerformedAction.
                    bannerView.bind(banner, viewModel::userPerformedAction)
                    bannerView.show()
                } else {
                    bannerView.hide()
                }

                // update list
                if (routeDetails.pages.isNotEmpty()) {
                    // Reads back the field that was just assigned, so it holds the same object as
                    // the argument.
                    this@RouteDetailsScreen.routeDetails?.let { initial ->
                        initial.pages[selectedPageIndex].let { page ->
                            if (!this@RouteDetailsScreen::adapter.isInitialized) {
                                adapter = RouteDetailsAdapter(this@RouteDetailsScreen)
                            }
                            // The adapter is attached only once. Later emissions only submit new
                            // lists.
                            if (stopList.adapter == null) {
                                stopList.adapter = adapter
                            }

                            // List shape: position 0 is the RouteDetails itself as the header,
                            // then the page's items, then an optional trailing null. For example,
                            // three page items with bottomPadding 120 give [details, a, b, c,
                            // null], which is five rows.
                            val viewModels: ArrayList<Any?> = ArrayList()
                            viewModels.add(initial)
                            viewModels.addAll(listOf(*page.items))

                            val bottomPadding = activityViewModel?.bottomPadding?.getValue() ?: 0
                            // The null row acts as a spacer. Checking last() != null stops a
                            // second spacer being added when the list already ends in null.
                            if (bottomPadding > 0 && viewModels.last() != null) {
                                viewModels.add(null)
                            }

                            // A new minHeight rebinds the last row so the spacer takes the new
                            // height. An unchanged value skips the rebind.
                            if (adapter.minHeight != bottomPadding) {
                                adapter.minHeight = bottomPadding
                                adapter.notifyItemChanged(adapter.itemCount - 1)
                            }
                            adapter.submitList(
                                viewModels,
                                ScreenAction(this@RouteDetailsScreen, 0),
                            )

                            // Gives the visible child at adapter position 0 (the header) the route
                            // label as its content description. return@let stops at the first
                            // match. If the header is scrolled out of view, nothing is set.
                            this@RouteDetailsScreen.routeDetails?.let { current ->
                                repeat(stopList.childCount) { i ->
                                    val child = stopList.getChildAt(i)
                                    if (stopList.getChildAdapterPosition(child) == 0) {
                                        child.contentDescription = TextViewUtils.getContentDescription(
                                            current.routeLabel,
                                            true,
                                            true,
                                            context,
                                        )
                                        return@let
                                    }
                                }
                            }

                            // Decorations come from the same emission, so they are redrawn after
                            // each list update.
                            updateMapDecorations()

                            // Runs on the first update, or again once needsLayoutUpdate is set.
                            // The suggestion is posted 500 ms after the padding and scroll are
                            // applied.
                            if (pendingScrollSetup || needsLayoutUpdate) {
                                applyListPadding()
                                pendingScrollSetup = false
                                view?.postDelayed({ showNextSuggestion() }, 500L)
                                needsLayoutUpdate = false
                            }
                        }
                    }
                }

                // update FAB
                val crowdsourceIndicatorButton = routeDetails.crowdsourceIndicator
                val button = avatarButton
                // Crowdsource controls appear only when the emission carries an indicator and the
                // device was connected at the last connectivity check. Otherwise both controls are
                // hidden.
                if (crowdsourceIndicatorButton != null && isConnected) {
                    val avatar = crowdsourceIndicatorButton.avatar
                    // With an avatar, the avatar button takes the clicks and the indicator view is
                    // set to GONE (8). Its pulse and collapsed state are set 1000 ms later.
                    if (avatar != null) {
                        button.setAvatar(avatar)
                        ClickUtils.onClick(button) { viewModel.performAction(crowdsourceIndicatorButton.action) }
                        crowdsourceIndicatorView.visibility = 8
                        button.postDelayed({
                            crowdsourceIndicatorView.setPulse(true)
                            crowdsourceIndicatorView.setCollapsed(true)
                        }, 1000L)
                    } else {
                        // Without an avatar, the indicator is expanded and given its state after
                        // 1000 ms, its listener wraps this indicator, and the avatar button
                        // becomes INVISIBLE (4).
                        crowdsourceIndicatorView.postDelayed({
                            crowdsourceIndicatorView.setCollapsed(false)
                            crowdsourceIndicatorView.setPulse(true)
                            crowdsourceIndicatorView.setState(crowdsourceIndicatorButton)
                        }, 1000L)
                        crowdsourceIndicatorView.setListener(
                            CrowdsourceListener(
                                this@RouteDetailsScreen,
                                crowdsourceIndicatorButton,
                            ),
                        )
                        button.visibility = 4
                    }
                } else {
                    // Only controls that are currently VISIBLE (0) are changed, so ones already
                    // hidden keep their state.
                    if (button.visibility == 0) {
                        button.visibility = 4
                    }
                    if (crowdsourceIndicatorView.visibility == 0) {
                        crowdsourceIndicatorView.visibility = 8
                    }
                }
            }
        }
    }

    /**
     * Pushes the list down so the map shows above it, then scrolls part of it back up. For
     * example, contentHeight 2000 gives a top padding of 1600 and a scroll of 700 (when the
     * content is long enough), which leaves the first row 900 px below the list's top edge.
     */
    fun applyListPadding() {
        val context = context

        // Only when the adapter holds exactly two rows (for example, the header and one item) does
        // it call k1(true) on the layout manager.
        if (::adapter.isInitialized && adapter.itemCount == 2) {
            val manager = binding.stopList.layoutManager as LinearLayoutManager
            manager.k1(true)
        }

        // Without a context, the padding and scroll are skipped.
        if (context != null) {
            val height = contentHeight
            val padding = height * 80 / 100
            val scrollAmount = height * 35 / 100
            binding.stopList.setPadding(0, padding, 0, 0)
            binding.stopList.scrollBy(0, scrollAmount)
        }
    }

    /**
     * With no arguments, only the review prompt check runs. A missing id reads as -1, and then
     * nothing loads.
     */
    override fun loadRouteFromArguments() {
        val arguments = arguments
        if (arguments == null) {
            maybeShowReviewPrompt()
            return
        }

        // load from arguments
        val id = arguments.getLong(
            "com.calvalio.droid.routedetails.RouteDetailsScreen.route_details_context",
            -1L,
        )
        // Requires the host to be a TransitActivity. Any other host throws a ClassCastException
        // here.
        val activity = activity as TransitActivity

        val resources = activity.resources
        // Integer math. For example, a 1080 px screen minus offsets of 200 and 64 gives 816, and
        // 816 / 16 = 51.
        val width = resources.displayMetrics.widthPixels -
            resources.getDimensionPixelOffset(R.dimen.cell_icon_and_padding) -
            resources.getDimensionPixelOffset(R.dimen.cell_content_padding)
        val dimens = width / 16

        if (id != -1L) {
            // nearbyRoute is fetched first. mapController and routeId are set on the view model
            // before loadRoute(id) is called.
            nearbyRoute = viewModel.businessService.getService(id)
            viewModel.run {
                mapController = TransitApp.appComponent.mapControllerProvider.get()
                routeId = dimens
                loadRoute(id)
            }
        }
    }

    /**
     * Returns early without a map, a context or a RouteDetails. Otherwise it hands the same
     * mapDecorations list to both routeMapHelper and animatedMapView.
     */
    fun updateMapDecorations() {
        if (googleMap == null || context == null) {
            return
        }
        if ("com.calvalio.droid.debug.MAP_ONLY" == null) {
            return
        }
        val routeDetails = routeDetails ?: return
        val routeMapHelper = routeMapHelper
        val overlays = routeDetails.mapDecorations

        // display general decorations over routes
        routeMapHelper?.showDecorations(context, googleMap, overlays)
        animatedMapView?.setDecorations(overlays)
    }

    /**
     * Refresh, reload and user actions all go straight to the view model's business service.
     */
    override fun refreshRoute() {
        viewModel.businessService.refresh()
    }

    override fun reloadRoute() {
        viewModel.businessService.reload()
    }

    override fun onUserAction(userAction: UserAction) {
        viewModel.businessService.userPerformedAction(userAction)
    }

    /**
     * The index is stored locally so the next list rebuild uses the new page. The switch is also
     * logged as an analytics event.
     */
    override fun onDirectionSelected(index: Int) {
        selectedPageIndex = index
        viewModel.businessService.setDirection(index)
        AnalyticUtility.getInstance(activity).logEvent(analyticsScreen, R.string.stats_route_map_switch_direction)
    }

    /**
     * Schedules a review prompt when the "Transit" preferences hold no positive
     * REVIEW_PROMPT_DATE_KEY (a missing key reads as 0) or when there is no context. The base
     * method runs in every case.
     */
    override fun maybeShowReviewPrompt() {
        val lastDate =
            context?.getSharedPreferences("Transit", 0)?.getLong("REVIEW_PROMPT_DATE_KEY", 0L)
        if (lastDate == null || lastDate <= 0L) {
            ReviewPromptUtility.schedule(reviewPromptHost)
        }
        super.maybeShowReviewPrompt()
    }

    /**
     * Each camera move updates the route helper and refreshes the animated map view after the base
     * handling.
     */
    override fun onCameraMoved() {
        super.onCameraMoved()
        googleMap?.let { map ->
            routeMapHelper?.onCameraChanged(map.d())
        }
        animatedMapView?.refresh()
    }

    /**
     * Services are taken again from the app component on each attach, and a new RouteMapHelper
     * replaces any earlier one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        TransitApp.appComponent.let { app ->
            transitService = app.transitServiceProvider.get()
            userService = app.mapControllerProvider.get()
            favoritesService = app.favoritesServiceProvider.get()
            connectivityManager = app.connectivityManagerProvider.get()
        }
        routeMapHelper = RouteMapHelper()
    }

    /**
     * contentHeight can change with the configuration, so the list padding and scroll are applied
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyListPadding()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Builds the binding by hand first. Each required view that cannot be found throws a
     * NullPointerException naming its resource, and binding is assigned before super.onViewCreated
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val animatedMap = ViewBindings.findChildViewById<AnimatedMapView>(view, R.id.animatedMap)
            ?: throw missingView(R.id.animatedMap)
        val avatarButton = ViewBindings.findChildViewById<AvatarView>(view, R.id.avatarButton)
            ?: throw missingView(R.id.avatarButton)
        val bannerView = ViewBindings.findChildViewById<BannerView>(view, R.id.bannerView)
            ?: throw missingView(R.id.bannerView)
        val compass = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.compass)
            ?: throw missingView(R.id.compass)
        val crowdsourceIndicatorView =
            ViewBindings.findChildViewById<CrowdsourceIndicatorView>(view, R.id.crowdsourceIndicatorView)
                ?: throw missingView(R.id.crowdsourceIndicatorView)
        val currentLocationButton =
            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.currentLocationButton)
                ?: throw missingView(R.id.currentLocationButton)
        val mapView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mapView)
            ?: throw missingView(R.id.mapView)
        val stopList = ViewBindings.findChildViewById<TouchThroughRecyclerView>(view, R.id.stopList)
            ?: throw missingView(R.id.stopList)
        val topContent = ViewBindings.findChildViewById<TouchThroughConstraintLayout>(view, R.id.top_content)
            ?: throw missingView(R.id.top_content)
        binding = RouteDetailsScreenBinding(
            view as ConstraintLayout,
            animatedMap,
            avatarButton,
            bannerView,
            compass,
            crowdsourceIndicatorView,
            currentLocationButton,
            mapView,
            stopList,
            topContent,
        )
        super.onViewCreated(view, savedInstanceState)
        val transitActivity = activity as TransitActivity
        activityViewModel = ViewModelProvider(transitActivity).get(TransitActivityViewModel::class.java)

        // Without arguments, the screen backs out and skips all view setup and observers.
        if (arguments == null) {
            activity?.onBackPressed()
            return
        }

        setupViews()

        binding.run {
            // The compass starts as GONE (8). ScrollListener decides when to show it.
            compass.run {
                scaleType = ImageView.ScaleType.CENTER
                setupFab(this)
                visibility = 8
            }
            stopList.run {
                // With itemAnimator set to null, resubmitted lists replace rows without change
                // animations.
                setHasFixedSize(false)
                itemAnimator = null
                addOnScrollListener(scrollListener)
            }
        }

        // Rebuilds the same list shape as updateView each time the bottom padding changes. It
        // skips the rebuild when there are no details yet or the selected index is -1 or past the
        // last page.
        activityViewModel?.bottomPadding?.observe(viewLifecycleOwner) { bottomPadding: Int ->
            routeDetails?.let { router ->
                if (selectedPageIndex == -1 || selectedPageIndex >= router.pages.size) {
                    return@let
                }
                val items = router.pages[selectedPageIndex]

                val viewItems: ArrayList<Any?> = ArrayList()
                viewItems.add(routeDetails)
                viewItems.addAll(listOf(*items.items))

                if (bottomPadding > 0 && viewItems.last() != null) {
                    viewItems.add(null)
                }

                if (adapter.minHeight != bottomPadding) {
                    adapter.minHeight = bottomPadding
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
                adapter.submitList(viewItems)
            }
        }

        // Takes an initial reading, then re-reads on each connectivity change. updateView picks up
        // the new value only on its next emission.
        isConnected = TransitConnectivityManager.isConnected(context)
        connectivityManager?.connectivity?.observe(viewLifecycleOwner) { _ ->
            isConnected = TransitConnectivityManager.isConnected(context)
        }
    }

    /**
     * Wires the animated map to the new map. Vehicle taps go to
     * RouteDetailsBusinessService.selectVehicle through a cast, and pin taps are ignored.
     */
    override fun onMapReady(googleMap: j5.a) {
        super.onMapReady(googleMap)
        animatedMapView?.setGoogleMap(googleMap)
        animatedMapView?.setOnVehicleClickListener(object : AnimatedMapView.OnVehicleClickListener {
            override fun onVehicleClick(vehicleLocation: VehicleLocation) {
                (viewModel.businessService as RouteDetailsBusinessService).selectVehicle(vehicleLocation)
            }
        })
        animatedMapView?.setOnPinClickListener(object : AnimatedMapView.OnPinClickListener {
            override fun onPinClick(pin: MapPin) {
                // pin taps need no handling on this screen
            }
        })
        // A RouteMapCompletable for this screen is wrapped in CompletableCreate and started with
        // the main-thread scheduler once the map is ready.
        val runnable = RouteMapCompletable(this)
        md.a.c(CompletableCreate(runnable)).i(AndroidSchedulers.mainThread()).f()
    }

    /**
     * Any direct map interaction freezes the camera, so BoundsCallback stops refitting it.
     */
    override fun onMapInteraction() {
        super.onMapInteraction()
        mapFrozen = true
    }

    override fun isScreenHidden(): Boolean = hidden

    /**
     * Each emission goes to updateView, and the subscription is registered with disposables. If
     * details are already present, ScreenAction with code 1 is posted after
     * screen_animation_duration.
     */
    override fun subscribeToViewModel() {
        viewModel.routeDetailsObservable().u(::updateView).run {
            disposables.b(this)
        }
        routeDetails?.let {
            view?.postDelayed(
                ScreenAction(this, 1),
                resources.getInteger(R.integer.screen_animation_duration).toLong(),
            )
        }
    }

    /**
     * Without a layout manager, every side is -1. Otherwise top is the negative height of the
     * indicator's visible rect, and right and bottom come from border's width and y, falling back
     * to 0 and -1. For example, a visible rect from 100 to 160 gives a top of -60.
     */
    override fun getMapPadding(): Rect {
        val layoutManager = binding.stopList.layoutManager ?: return Rect(-1, -1, -1, -1)
        val border = layoutManager.B(0)
        val rect = Rect()
        binding.crowdsourceIndicatorView.getGlobalVisibleRect(rect)
        return Rect(
            0,
            -((rect.bottom - rect.top)),
            border?.width ?: 0,
            border?.y?.toInt() ?: -1,
        )
    }

    /**
     * Each emitted TileOverlayOptions removes the current tileOverlay and replaces it with one
     * built on googleMap. With no map, tileOverlay becomes null.
     */
    fun bindMapViewModel(mapViewModel: MapViewModel) {
        tileOverlayObserver?.also {
            disposables.a(it)
            tileOverlay?.a()
        }
        viewModel.mapController.getMapViewTileOverlay(context, mapViewModel)
            .r(AndroidSchedulers.mainThread())
            .u { options: TileOverlayOptions ->
                tileOverlay?.a()
                tileOverlay = googleMap?.b(options)
            }
            .also {
                // The subscription is stored so the next call can release it together with its
                // overlay.
                disposables.b(it)
                tileOverlayObserver = it
            }
    }

    /**
     * Only scroll state 1 freezes the map. Other states leave mapFrozen unchanged.
     */
    override fun onScrollStateChanged(i: Int) {
        super.onScrollStateChanged(i)
        if (i == 1) {
            mapFrozen = true
        }
    }

    /**
     * Recomputes the map controls and banner opacity on every scroll, using the list's top edge as
     * a position in the same space as those views.
     */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            with(binding) {
                // scrollY is the list's top padding minus its scroll offset, compared against view
                // positions below.
                val scrollY = (recyclerView.paddingTop -
                    recyclerView.computeVerticalScrollOffset()).toFloat()
                // The compass hides while the list's top edge is at or above the compass's bottom.
                // For example, topContent.y 0, compass.y 40 and height 56 give a limit of 96, so a
                // scrollY of 90 hides it. While the screen is hidden, the compass is left as it
                // is.
                val compassLimit = compass.y + topContent.y + compass.height
                if (!hidden && scrollY <= compassLimit) {
                    compass.visibility = 8
                } else if (!hidden) {
                    compass.visibility = 0
                }
                // Above its limit, the location button hides even when the screen is hidden. Below
                // it, the button shows only when the screen is visible and a map is present that
                // passes the check below.
                val locationLimit = topContent.y + currentLocationButton.y + compass.height
                if (scrollY <= locationLimit) {
                    currentLocationButton.visibility = 8
                } else if (!hidden) {
                    val map = googleMap
                    if (map != null && map.d().e != 0.0) {
                        currentLocationButton.visibility = 0
                    }
                }
                // The banner is opaque when the list top is below the banner, clear when it is
                // above the banner, and fades linearly between. For example, y 100, measuredHeight
                // 200 and scrollY 150 give an alpha of 50 / 200 = 0.25.
                bannerView.let {
                    if (scrollY > it.y + it.height) {
                        it.alpha = 1.0f
                    } else if (scrollY < it.y) {
                        it.alpha = 0.0f
                    } else {
                        val viewY = scrollY - it.y
                        it.alpha = viewY / it.measuredHeight
                    }
                }
            }
        }
    }
}
