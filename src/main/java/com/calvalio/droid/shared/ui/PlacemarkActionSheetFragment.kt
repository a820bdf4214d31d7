/*
 * Drives a slide-up action sheet for a selected map placemark. It builds its view binding by hand,
 * takes its PlacemarkActionSheetViewModel from the host fragment held in fragmentRef, and reacts
 * to four LiveData streams. visible slides the sheet in or calls collapse, actionSheetInput
 * refreshes the content, displayUnlockCodeView swaps between the placemark content and the
 * unlock-code view, and reservationFailed shows an error dialog. Content updates go from
 * updatePlacemarkInfo to populateActionButtons, updateLayerInfo and updateFavoriteSection, while
 * the state field and currentActions/currentPlacemark decide when work is skipped. Most layout
 * choices split on NearbyStatsFilter, and the companion functions run the unlock-code transition.
 */
package com.calvalio.droid.shared.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_common.q_2
import com.google.android.gms.maps.model.LatLng
import com.calvalio.droid.R
import com.calvalio.droid.announcements.WindowInsetsCallback
import com.calvalio.droid.go.GoFragment
import com.calvalio.droid.router.ViewClickListener
import com.calvalio.droid.settings.DelayedAction
import com.calvalio.droid.shared.SharingSystemFeedPinningBottomSheet
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.data.DisplayUnlockCodeView
import com.calvalio.droid.shared.data.PlacemarkActionSheetActionButton
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.layer.ReservableLayer
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.screen.BaseFragment
import com.calvalio.droid.shared.util.DarkModeHelper
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.LogoLoader
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.ViewAnimationUtils
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import clicks.ClickUtils
import compat.ContextResources
import databinding.PlacemarkActionSheetBinding
import display.ViewUtils
import drawables.ServiceLogoDrawable
import geo.GeoUtils
import interpolators.EaseInterpolator
import listeners.ActionClickListener
import androidx.viewbinding.ViewBindings
import java.lang.ref.WeakReference

class PlacemarkActionSheetFragment(statsNameRes: Int, val fragmentRef: WeakReference<Fragment>) : BaseFragment(R.layout.placemark_action_sheet, statsNameRes) {
    lateinit var binding: PlacemarkActionSheetBinding
    lateinit var placemarkActionSheetViewModel: PlacemarkActionSheetViewModel
    lateinit var transitLocationViewModel: TransitLocationViewModel

    /**
     * Tracks the slide: the visible observer moves it to EXPANDING, collapse moves it to
     * COLLAPSING, and ensureVisible acts only while it is HIDDEN. Because it starts at COLLAPSED,
     * onViewCreated collapses a fresh view without animation.
     */
    var state: ActionSheetState = ActionSheetState.COLLAPSED

    /**
     * Holds the last action list and placemark rendered into actionsContainer.
     * populateActionButtons skips the rebuild when both match the new input, and collapse nulls
     * them so the next input after a collapse rebuilds the buttons.
     */
    var currentActions: List<PlacemarkActionSheetViewModel.ActionData>? = null
    var currentPlacemark: MapLayerPlacemark? = null
    /**
     * Main-thread handler whose only posted work is the DelayedAction from populateActionButtons.
     * collapse and every rebuild clear all its callbacks first, so at most one delayed action is
     * pending.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        autoTrackScreen = false
    }

    /**
     * Click handler for the single favorite button built by updateFavoriteSection. wasPinned is
     * the pin state captured when the button was bound. Each click rebuilds the section, which
     * replaces this listener with one holding the new state.
     */
    class FavoritePinClickListener(val feedPinState: PlacemarkActionSheetViewModel.FeedPinState, val wasPinned: Boolean, val fragment: PlacemarkActionSheetFragment) : ActionClickListener<ActionViewModel>() {
        override fun onClick(view: View) {
            // Nothing happens until the base listener has a model assigned.
            if (model == null) return

            // The new value is the negation of the snapshot taken at bind time, not of a fresh
            // read of the feed.
            feedPinState.feed.isPinned = !wasPinned

            // Only pinning opens the sharing bottom sheet for the feed; unpinning just flips the
            // flag.
            if (!wasPinned) {
                val sheet = SharingSystemFeedPinningBottomSheet().apply {
                    name = feedPinState.mapLayerName
                    feed = feedPinState.feed
                }
                // The sheet is shown through the activity's fragment manager. With any other
                // context type the pin still flips, but no sheet appears.
                if (view.context is TransitActivity) {
                    sheet.show((view.context as TransitActivity).supportFragmentManager, "favorite_sharing_bottom_sheet")
                }
            }

            // updateFavoriteSection re-reads feed.isPinned, which was just flipped above, so the
            // rebuilt button and listener carry the new state.
            fragment.updateFavoriteSection(PlacemarkActionSheetViewModel.FeedPinState(feedPinState.model, feedPinState.isPinned, feedPinState.mapLayerName, feedPinState.feed))
        }
    }

    /**
     * Dependencies are fetched at attach time, so transitLocationViewModel is ready when
     * onViewCreated hands it to attachLocationViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appContainer = TransitApp.appComponent
        this.statsTracker = appContainer.statsTrackerProvider.get()
        this.transitLocationViewModel = appContainer.transitLocationViewModelProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Look up the layout's views; a missing one aborts with its resource name
        var missingId = R.id.actions
        binding = run bind@{
            val actions = ViewBindings.findChildViewById<View>(view, R.id.actions) as LinearLayout? ?: return@bind null
            missingId = R.id.actionsContainer
            val actionsContainer = ViewBindings.findChildViewById<View>(view, R.id.actionsContainer) as LinearLayout? ?: return@bind null
            missingId = R.id.bottomSheetContentContainer
            val bottomSheetContentContainer = ViewBindings.findChildViewById<View>(view, R.id.bottomSheetContentContainer) as FrameLayout? ?: return@bind null
            val root = view as TouchThroughConstraintLayout
            missingId = R.id.bouncingBackground
            val bouncingBackground = ViewBindings.findChildViewById<View>(view, R.id.bouncingBackground) ?: return@bind null
            missingId = R.id.gradientBackground
            val gradientBackground = ViewBindings.findChildViewById<View>(view, R.id.gradientBackground) as ImageView? ?: return@bind null
            missingId = R.id.ridingModeOverlay
            val ridingModeOverlay = ViewBindings.findChildViewById<View>(view, R.id.ridingModeOverlay) as FrameLayout? ?: return@bind null
            missingId = R.id.serviceLogo
            val serviceLogo = ViewBindings.findChildViewById<View>(view, R.id.serviceLogo) as ImageView? ?: return@bind null
            missingId = R.id.serviceLogoText
            val serviceLogoText = ViewBindings.findChildViewById<View>(view, R.id.serviceLogoText) as TextView? ?: return@bind null
            missingId = R.id.serviceMarkerBottomSheetContent
            val serviceMarkerBottomSheetContent = ViewBindings.findChildViewById<View>(view, R.id.serviceMarkerBottomSheetContent) as LinearLayout? ?: return@bind null
            missingId = R.id.service_name
            val serviceName = ViewBindings.findChildViewById<View>(view, R.id.service_name) as FrameLayout? ?: return@bind null
            missingId = R.id.serviceStopDetails
            val serviceStopDetails = ViewBindings.findChildViewById<View>(view, R.id.serviceStopDetails) as TextView? ?: return@bind null
            missingId = R.id.serviceStopName
            val serviceStopName = ViewBindings.findChildViewById<View>(view, R.id.serviceStopName) as TextView? ?: return@bind null
            missingId = R.id.serviceStopWalkTime
            val serviceStopWalkTime = ViewBindings.findChildViewById<View>(view, R.id.serviceStopWalkTime) as AppCompatTextView? ?: return@bind null
            missingId = R.id.unlockCodeView
            val unlockCodeView = ViewBindings.findChildViewById<View>(view, R.id.unlockCodeView) as UnlockCodeView? ?: return@bind null
            PlacemarkActionSheetBinding(
                root, actions, actionsContainer, bottomSheetContentContainer, root, bouncingBackground,
                gradientBackground, ridingModeOverlay, serviceLogo, serviceLogoText, serviceMarkerBottomSheetContent,
                serviceName, serviceStopDetails, serviceStopName, serviceStopWalkTime, unlockCodeView
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        super.onViewCreated(view, savedInstanceState)
        // When the host fragment is gone, the method stops here. The unlock view, the view models
        // and all observers then stay unset.
        val fragment = fragmentRef.get() ?: return
        binding.unlockCodeView.setUp(fragment)
        // The view model is scoped to the host fragment. obtainViewModel therefore returns this
        // same instance when it resolves the same fragment from the activity.
        placemarkActionSheetViewModel = ViewModelProvider(fragment)[PlacemarkActionSheetViewModel::class.java]
        placemarkActionSheetViewModel.attachLocationViewModel(transitLocationViewModel)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView, WindowInsetsCallback(this, 7))
        // A true value shows the sheet and slides it up; false or null collapses it with
        // animation.
        placemarkActionSheetViewModel.visible.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                // Repeated true values while the sheet is already expanding or expanded are
                // ignored, so the slide does not restart.
                if (state != ActionSheetState.EXPANDING && state != ActionSheetState.EXPANDED) {
                    getView()?.visibility = View.VISIBLE
                    // ensureVisible runs before state becomes EXPANDING because it only restores
                    // the root while the state is still HIDDEN.
                    ensureVisible()
                    state = ActionSheetState.EXPANDING
                    // The content is filled before the slide starts, so the sheet enters showing
                    // the current input.
                    updatePlacemarkInfo(placemarkActionSheetViewModel.actionSheetInput.value)
                    getView()?.let {
                        binding.apply {
                            val shouldShowOverlay = NearbyStatsFilter.isNotStatsNearby(statsName)

                            if (shouldShowOverlay) {
                                bouncingBackground.visibility = View.VISIBLE
                                // On non-nearby screens the overlay fades to 40% opacity over the
                                // same 750 ms as the slide. collapse resets it to alpha 0 without
                                // animating.
                                bouncingBackground.animate().alpha(0.4f).setDuration(750L).start()
                            } else {
                                bouncingBackground.visibility = View.GONE
                            }

                            // translationY 0 is the resting position; collapse moves the view far
                            // below it, and this animates it back.
                            it.animate().translationY(0f).setDuration(750L).setInterpolator(EaseInterpolator(false)).withEndAction(FragmentEndAction(this@PlacemarkActionSheetFragment, 0)).start()
                        }
                    }
                }
            } else {
                collapse(true)
            }
        }
        placemarkActionSheetViewModel.actionSheetInput.observe(viewLifecycleOwner) { input -> updatePlacemarkInfo(input) }
        // DISPLAY and DISPLAY_ANIMATED take the same path. Any other value, including null, leaves
        // the views as they are.
        placemarkActionSheetViewModel.displayUnlockCodeView.observe(viewLifecycleOwner) { displayUnlockCodeView ->
            when (displayUnlockCodeView) {
                DisplayUnlockCodeView.DISPLAY, DisplayUnlockCodeView.DISPLAY_ANIMATED -> revealUnlockCode(this)
                // Undoes what animateCollapse leaves behind. Its end actions leave the content and
                // the actions GONE at alpha or scale 0, so every property is reset before the
                // content is refreshed.
                DisplayUnlockCodeView.HIDE -> {
                    binding.unlockCodeView.visibility = View.GONE
                    binding.serviceMarkerBottomSheetContent.alpha = 1f
                    binding.serviceMarkerBottomSheetContent.visibility = View.VISIBLE
                    binding.actions.alpha = 1f
                    binding.actions.scaleX = 1f
                    binding.actions.scaleY = 1f
                    binding.actions.visibility = View.VISIBLE
                    // While the code was showing, updatePlacemarkInfo only refreshed the layer
                    // info. It runs again now that the value is HIDE, rebuilding the buttons and
                    // rows.
                    updatePlacemarkInfo(placemarkActionSheetViewModel.actionSheetInput.value)
                }
                else -> { }
            }
        }
        placemarkActionSheetViewModel.reservationFailed.observe(viewLifecycleOwner) { failedToReserve ->
            val context = context ?: return@observe
            // Only a true value shows the error dialog; false does nothing.
            if (failedToReserve) {
                val builder = AlertDialog.Builder(context, R.style.DialogStyle)
                builder.g(R.string.reservation_error)
                builder.f(R.string.ok, DialogOkListener())
                builder.i()
            }
        }
        // A new view starts off-screen: collapse(false) runs the move with zero duration.
        if (state != ActionSheetState.EXPANDED) collapse(false)
        binding.apply {
            val activity = activity
            if (activity != null) {
                // A cloned ConstraintSet constrains the overlay to the full screen height, so its
                // height follows the screen rather than the sheet's content.
                val height = ViewUtils.getScreenHeight(activity)
                ConstraintSet().apply {
                    clone(root)
                    constrainHeight(bouncingBackground.id, height)
                    applyTo(root)
                }
                // The overlay gets a click handler only on non-nearby screens, the same screens
                // where it is made visible.
                if (NearbyStatsFilter.isNotStatsNearby(statsName)) {
                    ClickUtils.setOnClickListener(bouncingBackground) { placemarkActionSheetViewModel.onOverlayClick(activity) }
                }
            }
        }
    }

    /**
     * Slides the sheet off-screen and resets tracking. Clearing currentActions and
     * currentPlacemark makes populateActionButtons rebuild on the next input, and clearing the
     * handler drops any pending DelayedAction. The visible observer calls it animated, and
     * onViewCreated calls it with animated = false.
     */
    fun collapse(animated: Boolean) {
        state = ActionSheetState.COLLAPSING
        currentActions = null
        currentPlacemark = null
        ensureVisible()
        view?.let {
            binding.apply {
                val shouldShowOverlay = NearbyStatsFilter.isNotStatsNearby(statsName)

                if (shouldShowOverlay) {
                    bouncingBackground.alpha = 0f
                    bouncingBackground.visibility = View.VISIBLE
                } else {
                    bouncingBackground.visibility = View.GONE
                }

                // The target is twice the screen height below the resting spot, for example 4000
                // px for a 2000 px screen. With animated = false the animator still runs with a
                // duration of 0, so the end action is still attached and runs.
                it.animate().translationY((ViewUtils.getScreenHeight(activity) * 2).toFloat()).setDuration(if (animated) 750L else 0L).setInterpolator(EaseInterpolator(false)).withEndAction(FragmentEndAction(this@PlacemarkActionSheetFragment, 1)).start()
            }
        }
        handler.removeCallbacksAndMessages(null)
    }

    // False for the nearby map and nearby list screens
    object NearbyStatsFilter {
        /**
         * The visible observer, collapse, updatePlacemarkInfo and updateLayerInfo all call this. A
         * true result turns on the overlay and its click handler and keeps the stop name, details
         * and walk-time rows hidden.
         */
        fun isNotStatsNearby(statsName: Int): Boolean {
            return !(statsName == R.string.stats_nearby_map || statsName == R.string.stats_nearby_list)
        }
    }

    /**
     * Restores only a HIDDEN root to VISIBLE, and returns quietly when binding has not been
     * assigned yet.
     */
    fun ensureVisible() {
        if (!this::binding.isInitialized) return
        if (state == ActionSheetState.HIDDEN) binding.root.visibility = View.VISIBLE
    }

    /**
     * Main refresh entry, called by the input observer, by the visible observer and after the
     * unlock code is hidden. While the unlock code value is anything but HIDE (null included),
     * only the layer info is refreshed. Otherwise it rebuilds the action buttons and, on nearby
     * screens, fills in the stop name, details, walk time, logo and favorite section.
     */
    fun updatePlacemarkInfo(input: PlacemarkActionSheetViewModel.ActionSheetInput?) {
        if (placemarkActionSheetViewModel.displayUnlockCodeView.value != DisplayUnlockCodeView.HIDE) {
            updateLayerInfo(input)
            return
        }

        // Only an explicit false stops here; a null visible value lets the update continue.
        if (placemarkActionSheetViewModel.visible.value == false) return
        var feedPinState: PlacemarkActionSheetViewModel.FeedPinState? = null
        if (input == null) return
        populateActionButtons(input)
        // On non-nearby screens the rows below are not filled; only the action buttons are
        // refreshed.
        if (NearbyStatsFilter.isNotStatsNearby(statsName)) return
        binding.apply {
            val placemark = input.placemark
            // A null name is shown as "-", while an empty name hides the row.
            if ((placemark.name ?: "-").isEmpty()) {
                serviceStopName.visibility = View.GONE
            } else {
                serviceStopName.text = placemark.name ?: "-"
                serviceStopName.visibility = View.VISIBLE
            }
            updateLayerInfo(input)
            val context: Context? = context
            val str: String? = placemark.annotationInfo.subtitle
            var details = str
            // For a reserved placemark on a ReservableLayer with no subtitle, the details become
            // the reservation time in minutes. For example, reservedUntil 300000 ms from now gives
            // 300000 / 60000 = 5. The absolute difference is used, so a time already past also
            // gives a positive count.
            if (placemark.modelInfo.isReserved) {
                if (input.filter is ReservableLayer) {
                    if (TextUtils.isEmpty(details)) {
                        val abs = Math.abs(placemark.modelInfo.reservedUntil - System.currentTimeMillis())
                        details = context?.getString(R.string.expires_in_min, abs.toInt() / 60000L)
                    }
                }
            }
            serviceStopDetails.apply {
                // Null or empty details hide the row instead of leaving a blank line.
                if (details.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    TextViewUtils.setFormattedText(this, details)
                    visibility = View.VISIBLE
                }
            }
            gradientBackground.setImageDrawable(ServiceLogoDrawable(context))
            serviceStopWalkTime.apply {
                // The walker icon is created only when no left drawable is set yet, so later
                // updates reuse it. If the drawable cannot be loaded, none is set, and the next
                // update tries again.
                if (compoundDrawables[0] == null) {
                    val drawable = ContextResources.DrawableApi.getDrawable(this.context, R.drawable.walker_no_padding)
                    if (drawable != null) {
                        drawable.colorFilter = PorterDuffColorFilter(ContextResources.ColorApi.getColor(this.context, R.color.secondary_text), PorterDuff.Mode.SRC_ATOP)
                        val desiredHeight = q_2.y0(q_2.H0(this.context, 11f))
                        // The width keeps the icon's aspect ratio. A 24x48 intrinsic icon at a
                        // desiredHeight of 30 gets bounds 15 wide by 30 high.
                        drawable.setBounds(0, 0, desiredHeight * drawable.intrinsicWidth / drawable.intrinsicHeight, desiredHeight)
                    }
                    setCompoundDrawables(drawable, null, null, null)
                }
                // With a walk-time label, the stop name sits under it with no top margin. Without
                // one, the label is hidden and the name gets a top margin instead.
                val shouldShow = input.label?.isNotEmpty() == true
                if (shouldShow) {
                    text = input.label
                    visibility = View.VISIBLE
                    (serviceStopName.layoutParams as LinearLayout.LayoutParams).topMargin = 0
                } else {
                    visibility = View.GONE
                    (serviceStopName.layoutParams as LinearLayout.LayoutParams).topMargin = q_2.g(context, 16)
                }
            }

            // A pin state is built only when there is a context, the logo is shown, the placemark
            // supports pinning and a sharing system's identifier value matches the layer's; the
            // first match is used. In every other case feedPinState stays null and the favorite
            // section is cleared.
            getContext()?.let { context ->
                if (!input.hideLogo && placemark.isSupportPinning) {
                    val layer = input.layer
                    TransitLib.getInstance(context).sharingSystems
                            .firstOrNull { it.identifier.value == layer.identifier.value }
                            ?.let { feed ->
                                val model = ActionViewModel(ActionViewModel.Type.Favorite).apply {
                                    this.foregroundColor = Colors(ContextResources.ColorApi.getColor(context, R.color.raw_white))
                                    this.backgroundColor = Colors(layer.getColor(context))
                                }
                                val isPinned = feed.isPinned
                                feedPinState = PlacemarkActionSheetViewModel.FeedPinState(model, isPinned, layer.name, feed)
                            }
                }
            }
            updateFavoriteSection(feedPinState)
        }
    }

    /**
     * Null clears and hides the favorite button row; otherwise one button is bound for
     * pinState.model. isPinned is read from the feed at this moment, so after a click it already
     * has the flipped value.
     */
    fun updateFavoriteSection(pinState: PlacemarkActionSheetViewModel.FeedPinState?) {
        if (pinState == null) {
            binding.actions.visibility = View.GONE
            binding.actions.removeAllViews()
        } else {
            val isPinned = pinState.feed.isPinned
            ActionViewHelper.bindActions(
                binding.actions.context,
                arrayOf(pinState.model),
                binding.actions,
                FavoritePinClickListener(pinState, isPinned, this),
                isPinned,
                false
            )
        }
    }

    /**
     * On nearby screens, shows the layer name and tinted logo. Elsewhere it hides the walk-time,
     * name and details rows before input is checked, so they are hidden even for null input.
     */
    fun updateLayerInfo(input: PlacemarkActionSheetViewModel.ActionSheetInput?) {
        val binding = binding
        if (NearbyStatsFilter.isNotStatsNearby(statsName)) {
            binding.serviceStopWalkTime.visibility = View.GONE
            binding.serviceStopName.visibility = View.GONE
            binding.serviceStopDetails.visibility = View.GONE
            return
        }
        if (input == null) return
        val context = binding.root.context
        // hideLogo leaves no LayerInfo, which hides both the logo and the name text.
        val actionSheetInfo = if (!input.hideLogo) {
            val layer = input.layer
            PlacemarkActionSheetViewModel.LayerInfo(layer.name, layer.getColor(context), layer.logo)
        } else {
            null
        }
        val serviceLogoView = binding.serviceLogo
        val serviceLogoTextView = binding.serviceLogoText
        if (actionSheetInfo != null) {
            val color = actionSheetInfo.color
            serviceLogoTextView.visibility = View.VISIBLE
            serviceLogoTextView.text = actionSheetInfo.name
            serviceLogoTextView.setTextColor(color)
            serviceLogoView.visibility = View.VISIBLE
            // The logo variant follows dark mode and is tinted with the layer colour, matching the
            // name text.
            val imageType = if (DarkModeHelper.isDarkMode) ImageType.COLOR_DARK else ImageType.COLOR_LIGHT
            LogoLoader(actionSheetInfo.logo).apply {
                placeholderRes = -1; applyTint = true; setTintColor(color); this.imageType = imageType; onLoaded = ViewClickListener(binding, 14)
            }.into(serviceLogoView)
        } else {
            serviceLogoTextView.visibility = View.GONE
            serviceLogoView.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the buttons in actionsContainer from the placemark's actions. While the unlock code
     * is not HIDE, the container is hidden instead.
     */
    fun populateActionButtons(input: PlacemarkActionSheetViewModel.ActionSheetInput) {
        binding.apply {
            if (placemarkActionSheetViewModel.displayUnlockCodeView.value != DisplayUnlockCodeView.HIDE) {
                actionsContainer.visibility = View.GONE
                return
            }
            var actions = emptyList<PlacemarkActionSheetViewModel.ActionData>()

            // Without a context the list stays empty, so the container ends up with no buttons.
            val context: Context? = getContext()
            if (context != null) {
                val placemark = input.placemark
                // An action is kept when the filter allows it. Directions to the placemark also
                // need a distance from input.location between 50 and 100000 inclusive: a placemark
                // 30 or 200000 away drops that action, while one 2000 away keeps it.
                actions = placemark.modelInfo.actions.filter { action ->
                    input.filter.isActionAvailable(action, context, placemark, input.layer) &&
                            (action.getType() != ActionType.DIRECTION_TO_HERE || GeoUtils.distanceBetween(LatLng(input.location.latitude, input.location.longitude), placemark.asPlacemark().latLng
                            ).let { distance ->
                                distance in 50.0..100000.0
                            })
                }.map {
                    PlacemarkActionSheetViewModel.ActionData("", it)
                }
            }

            // An equal action list (compared element by element with equals) for the same
            // placemark id means the buttons are current. Returning here also leaves the pending
            // delayed action running instead of restarting its timer.
            if (currentActions == actions && (currentPlacemark?.getId() == input.placemark.getId())) return

            currentActions = actions
            currentPlacemark = input.placemark

            actionsContainer.removeAllViews()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Each bind call gets the negation of what the previous call returned, and the first
            // button gets true. What one button's bind returns thus sets how the next one is
            // bound.
            getContext()?.let { buttonContext ->
                var isFirstAction = false
                for (item in actions) {
                    val combinedAction = PlacemarkActionSheetActionButton(buttonContext, null)
                    isFirstAction = combinedAction.bind(
                        item.action,
                        input.layer,
                        !isFirstAction,
                        ActionButtonListener(item, combinedAction, this@PlacemarkActionSheetFragment, input)
                    )
                    actionsContainer.addView(combinedAction, params)
                }
            }
            // The container is shown even when the list is empty, and the delayed action is
            // rescheduled 2000 ms after every rebuild.
            actionsContainer.visibility = View.VISIBLE
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(DelayedAction(this@PlacemarkActionSheetFragment, 6), 2000L)
        }
    }

    companion object {
        /**
         * Resolves the view model the same way it is scoped: through the activity's current
         * fragment when that is an active GoFragment, otherwise through the default fragment.
         * Returns null when there is no activity or no fragment.
         */
        @JvmStatic
        fun obtainViewModel(transitActivity: TransitActivity?): PlacemarkActionSheetViewModel? {
            var viewModel: PlacemarkActionSheetViewModel? = null
            var fragment: Fragment? = null
            if (transitActivity != null) {
                val currentFragment = transitActivity.currentFragment
                fragment = if (currentFragment is GoFragment && currentFragment.isActive()) currentFragment else null
                if (fragment == null) {
                    fragment = transitActivity.defaultFragment
                }
            }

            if (fragment != null) {
                viewModel = ViewModelProvider(fragment)[PlacemarkActionSheetViewModel::class.java]
            }
            return viewModel
        }

        /**
         * Once the unlock code is shown, hides the placemark content and action buttons and
         * returns the sheet to translationY 0. The end actions leave both views GONE and the
         * actions emptied, so the HIDE branch in onViewCreated resets alpha, scale and visibility.
         */
        @JvmStatic
        fun animateCollapse(fragment: PlacemarkActionSheetFragment) {
            fragment.binding.apply {
                val easing = ViewAnimationUtils.defaultInterpolator
                val duration = 100L

                // 0-100ms: fade out the placemark content
                val contentFade = ObjectAnimator.ofFloat(serviceMarkerBottomSheetContent, View.ALPHA, 1f, 0f)
                contentFade.duration = duration
                contentFade.interpolator = easing
                contentFade.doOnEnd { serviceMarkerBottomSheetContent.visibility = View.GONE }
                contentFade.start()

                // 0-100ms: shrink and fade the action buttons
                val shrinkX = ObjectAnimator.ofFloat(actions, View.SCALE_X, 1f, 0f)
                shrinkX.interpolator = easing
                shrinkX.duration = duration
                val shrinkY = ObjectAnimator.ofFloat(actions, View.SCALE_Y, 1f, 0f)
                shrinkY.duration = duration
                shrinkY.interpolator = easing
                shrinkY.doOnEnd { actions.visibility = View.GONE }
                shrinkX.start()
                shrinkY.start()
                val actionsFade = ObjectAnimator.ofFloat(actions, View.ALPHA, 1f, 0f)
                actionsFade.duration = duration
                actionsFade.interpolator = easing
                actionsFade.doOnEnd { actions.removeAllViews() }
                actionsFade.start()

                // 35-250ms: move the sheet back to its resting position
                val translate = ObjectAnimator.ofFloat(root, View.TRANSLATION_Y, root.translationY, 0f)
                // The move starts from the current translationY, so the sheet does not jump before
                // it travels.
                translate.startDelay = 35L
                translate.duration = 215L
                translate.interpolator = easing
                translate.start()
            }
        }

        /**
         * Makes the unlock code view visible, then runs animateCollapse after it is laid out. If
         * the view is already laid out with no layout pending, doOnLayout runs it at once.
         */
        @JvmStatic
        fun revealUnlockCode(fragment: PlacemarkActionSheetFragment) {
            fragment.binding.apply {
                val loc = IntArray(2)
                root.getLocationOnScreen(loc)

                unlockCodeView.visibility = View.VISIBLE

                // Wait for layout to position the view correctly
                unlockCodeView.doOnLayout { animateCollapse(fragment) }
            }
        }
    }
}
