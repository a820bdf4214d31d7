/*
 * Shows a bottom action sheet for a map placemark and slides it off screen when it is dismissed.
 * onViewCreated looks up the views once into an ActionSheetBinding and gets the activity-scoped
 * PlacemarkActionSheetViewModel. After that, unlockShown changes go to
 * PlacemarkActionSheetCallback, and sharingState or extraState changes re-render through
 * showPlacemark. showPlacemark builds the go and pin buttons' Compose content and, only for the
 * two nearby request codes, fills in colors, logo, subtitle, walk note and fare. collapse clears
 * the cached placemark, disables the back callback and animates the sheet down, moving
 * actionSheetState from COLLAPSING to HIDDEN.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.isNullOrEmpty
import com.calvalio.droid.shared.ui.ActionSheetState
import com.calvalio.droid.shared.ui.PlacemarkActionsView
import com.calvalio.droid.shared.ui.TouchThroughConstraintLayout
import com.calvalio.droid.shared.ui.UnlockCodeView
import com.calvalio.droid.shared.ui.view.TransitTextView
import com.calvalio.droid.shared.util.DarkMode
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.ImageDownloader
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.SmartStringStyler
import com.calvalio.droid.shared.view_model.TransitLocationViewModel

import sydeto.java.src.ColorPair
import sydeto.java.src.ImageButton

import java.util.Objects

import kotlin.math.roundToInt

class PlacemarkActionSheetFragment :
        AbstractLayoutFragment(R.layout.placemark_action_sheet, 0) {

    /**
     * Assigned in onViewCreated, so collapse and showPlacemark must not run before the view
     * exists.
     */
    lateinit var placemarkActionSheetViewModel: PlacemarkActionSheetViewModel
    /**
     * Built by hand in onViewCreated from required child lookups. Any missing view throws before
     * this is assigned.
     */
    lateinit var binding: ActionSheetBinding
    /**
     * Read from the app component in onAttach, which runs before onViewCreated. onViewCreated then
     * hands it to the shared view model.
     */
    private lateinit var transitLocationViewModel: TransitLocationViewModel

    /**
     * Baseline translation of gradientBackground, captured on the first collapse. Each collapse
     * moves the gradient to this value minus the screen height. Reading the live translation again
     * would stack the offset, for example 0, then -2000, then -4000 on a 2000 px screen.
     */
    @JvmField
    var savedTranslationY: Float? = null
    /**
     * Placemark last drawn by showPlacemark. Together with lastGoButton it decides whether the go
     * button's Compose content must be set again. collapse resets both so the next show always
     * rebuilds it.
     */
    private var lastPlacemark: MapLayerPlacemark? = null
    private var lastGoButton: ImageButton? = null
    /**
     * Starts COLLAPSED. It is set to COLLAPSING at the start of collapse and to HIDDEN when the
     * collapse animation ends.
     */
    @JvmField
    var actionSheetState = ActionSheetState.COLLAPSED

    init {
        // Set in the initializer, so the base fragment's flag is already false before onAttach or
        // onViewCreated run.
        backCallbackEnabled = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = TransitApp.appComponent
        // Resolved on every attach, so a re-attached fragment gets fresh instances from the
        // providers.
        appComponent = component.tripPlannerProvider.get()
        transitLocationViewModel = component.locationViewModelProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a required child view, failing with its resource name when it is absent.
        fun <T : View> findRequired(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                        ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(id)
                        )

        val actionsContainer = findRequired<PlacemarkActionsView>(R.id.actionsContainer)
        val bottomSheetContentContainer = findRequired<LinearLayout>(R.id.bottomSheetContentContainer)
        val root = view as TouchThroughConstraintLayout
        val bottomSheetTopGradient = findRequired<View>(R.id.bottomSheetTopGradient)
        val bouncingBackground = findRequired<View>(R.id.bouncingBackground)
        val goButton = findRequired<ComposeView>(R.id.goButton)
        val gradientBackground = findRequired<ImageView>(R.id.gradientBackground)
        val pinButton = findRequired<ComposeView>(R.id.pinButton)
        val priceText = findRequired<TransitTextView>(R.id.price_text)
        val ridingModeOverlay = findRequired<FrameLayout>(R.id.ridingModeOverlay)
        val serviceLogo = findRequired<ImageView>(R.id.serviceLogo)
        val serviceLogoText = findRequired<TransitTextView>(R.id.serviceLogoText)
        val serviceMarkerBottomSheetContent = findRequired<LinearLayout>(R.id.serviceMarkerBottomSheetContent)
        val serviceName = findRequired<FrameLayout>(R.id.service_name)
        val serviceStopDetails = findRequired<TransitTextView>(R.id.serviceStopDetails)
        val serviceStopName = findRequired<TransitTextView>(R.id.serviceStopName)
        val serviceStopWalkTime = findRequired<TransitTextView>(R.id.serviceStopWalkTime)
        val unlockCodeView = findRequired<UnlockCodeView>(R.id.unlockCodeView)
        // The root layout is passed for two constructor slots, so both binding fields refer to the
        // same TouchThroughConstraintLayout.
        binding = ActionSheetBinding(
                root,
                actionsContainer,
                bottomSheetContentContainer,
                root,
                bottomSheetTopGradient,
                bouncingBackground,
                goButton,
                gradientBackground,
                pinButton,
                priceText,
                ridingModeOverlay,
                serviceLogo,
                serviceLogoText,
                serviceMarkerBottomSheetContent,
                serviceName,
                serviceStopDetails,
                serviceStopName,
                serviceStopWalkTime,
                unlockCodeView
        )
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment using the same activity sees the same LiveData
        // and sheet content.
        placemarkActionSheetViewModel =
                ViewModelProvider(requireActivity())[PlacemarkActionSheetViewModel::class.java]
        placemarkActionSheetViewModel.transitLocationViewModel = transitLocationViewModel

        binding.unlockCodeView.setUp(placemarkActionSheetViewModel)
        // The listener hands the insets back unchanged. It consumes nothing but replaces any
        // listener set earlier on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { _, insets -> insets }

        // True expands the sheet (a placemark was opened), false or null collapses it.
        placemarkActionSheetViewModel.unlockShown.observe(viewLifecycleOwner) { value ->
            PlacemarkActionSheetCallback(this, 0).invoke(value)
        }

        // A null value, or unlockShown being explicitly false, makes showPlacemark return without
        // touching the views.
        placemarkActionSheetViewModel.sharingState.observe(viewLifecycleOwner) { data ->
            showPlacemark(data as PlacemarkContent?)
        }

        // Any extraState change redraws the current sharingState content, because showPlacemark
        // reads extra data from the placemark itself.
        placemarkActionSheetViewModel.extraState.observe(viewLifecycleOwner) {
            showPlacemark(placemarkActionSheetViewModel.sharingState.value as PlacemarkContent?)
        }

        placemarkActionSheetViewModel.sharingState.observe(viewLifecycleOwner) {
            showPlacemark(placemarkActionSheetViewModel.sharingState.value as PlacemarkContent?)
        }

        // A fresh fragment starts COLLAPSED, so it is hidden at once with a zero-length animation.
        // It stays off screen until the view model expands it.
        if (actionSheetState != ActionSheetState.EXPANDED) {
            collapse(false)
        }

        val activity = getActivity()
        if (activity != null) {
            val overlay = binding.ridingModeOverlay
            val layout = binding.actionSheetLayout
            // Constrains the overlay's top to the parent and re-applies the set to the sheet.
            val constraints = ConstraintSet()
            constraints.clone(layout)
            // Pins the overlay's top to the parent. The overlay then reaches the top of the screen
            // while its other constraints from the layout are kept.
            constraints.getConstraint(overlay.id).layout.topToTop = ConstraintSet.PARENT_ID
            constraints.applyTo(layout)
            // Tapping the overlay dispatches a back press. When sheetCallback is enabled, that
            // back press collapses the sheet with animation.
            CommonHelpers.setDebouncedClickListener(overlay) { activity.onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * Clears the sheet's bound data, then animates the root view down by the screen height. It
     * also moves the name, pin button and gradient up by the same height while fading them. With
     * animated false the duration is 0, so the views jump to their end values.
     */
    fun collapse(animated: Boolean) {
        actionSheetState = ActionSheetState.COLLAPSING
        val actionsContainer = binding.actionsContainer
        // Drops pending actions posted by the actions view, so none run against content that is
        // about to be cleared.
        actionsContainer.actionHandler.removeCallbacksAndMessages(null)
        actionsContainer.placemarkContent = null
        actionsContainer.viewModel = null
        lastGoButton = null
        lastPlacemark = null
        // Once collapsing, back presses are no longer intercepted by this fragment.
        sheetCallback.isEnabled = false
        if (::binding.isInitialized && actionSheetState == ActionSheetState.HIDDEN) {
            binding.actionSheetLayout.visibility = View.VISIBLE
        }
        // Without a view there is nothing to animate, and actionSheetState stays COLLAPSING.
        val v = view ?: return

        val overlay = binding.ridingModeOverlay
        val placemarkContent = placemarkActionSheetViewModel.sharingState.value as PlacemarkContent?
        val isNearMe =
                placemarkContent?.requestCode == R.string.stats_nearby_map ||
                        placemarkContent?.requestCode == R.string.stats_nearby_list

        // The nearby codes hide the overlay. Every other request shows it fully transparent, so it
        // still catches taps.
        if (isNearMe) {
            overlay.visibility = View.GONE
        } else {
            overlay.alpha = 0f
            overlay.visibility = View.VISIBLE
        }

        val h = UiUtils.getScreenHeight(context)
        val ms: Long = (if (animated) 750 else 0).toLong()

        // The elvis branch stores the current translation the first time only. Later collapses
        // reuse the stored baseline.
        val translationY = savedTranslationY ?: binding.gradientBackground.translationY.also { savedTranslationY = it }

        for (gradient in listOf<ViewGroup>(binding.serviceName, binding.pinButton)) {
            gradient.animate()
                .translationY((-h).toFloat())
                .alpha(0f)
                .setDuration(ms)
                .setInterpolator(SheetInterpolator(false))
                .start()
        }

        binding.gradientBackground.animate()
            .translationY(translationY - h)
            .alpha(0f)
            .setDuration(ms)
            .setInterpolator(SheetInterpolator(false))
            .start()

        v
            .animate()
            .translationY(h.toFloat())
            .setDuration(ms)
            .setInterpolator(SheetInterpolator(false))
            .withEndAction {
                // HIDDEN is set only when the root view's animation completes, or right after
                // start when the duration is 0.
                actionSheetState = ActionSheetState.HIDDEN
            }
            .start()
    }

    /**
     * Refreshes the sheet from placemarkState. A null unlockShown does not block drawing; only an
     * explicit false does.
     */
    fun showPlacemark(
            placemarkState: PlacemarkContent?
    ) {
        if (placemarkActionSheetViewModel.unlockShown.value == false || placemarkState == null) {
            return
        }

        val customNote = placemarkState.label
        val description = placemarkState.description
        val layer = placemarkState.layer
        val reserved = placemarkState.isReserved
        val labelRes = placemarkState.requestCode
        val placemark = placemarkState.placemark

        // The actions container is rebound on every call, whatever the request code.
        binding.actionsContainer.bind(placemarkState, placemarkActionSheetViewModel)

        val isNearbyList = labelRes == R.string.stats_nearby_map || labelRes == R.string.stats_nearby_list

        // Only the two nearby request codes can show a go button. Any other code hides it and
        // clears lastGoButton.
        val goButton = if (isNearbyList) placemark.goButton else null
        binding.goButton.visibility = if (goButton == null) View.GONE else View.VISIBLE
        // Content is set again only when the button object or the placemark id differs from the
        // last call. Repeated LiveData updates for the same placemark keep the existing
        // composition.
        if (
            goButton != null &&
                ((goButton != lastGoButton) || placemark.id != lastPlacemark?.id)
        ) {
            val placemarkRef = placemark.get_ref()
            binding.goButton.setContent { _, _ -> goButton.GoButton(placemarkRef) }
        }
        lastGoButton = goButton
        lastPlacemark = placemark

        val context = getContext()

        if (context != null) {
            // The pin button needs all of these: a nearby request, no reservation, a placemark
            // that supports pinning, and a sharing system whose serviceId equals the layer's. If
            // any check fails, or no system matches, the result is null and the button is hidden.
            val eligibleSharingFeed =
                if (isNearbyList && !reserved && placemark.supportsPinning()) {
                    val sharingSystems = TransitLib.getInstance(context).sharingSystems
                    sharingSystems.firstOrNull { it.identifier.serviceId == layer.identifier.serviceId }
                } else {
                    null
                }

            binding.pinButton.visibility = if (eligibleSharingFeed == null) View.GONE else View.VISIBLE

            if (eligibleSharingFeed != null) {
                binding.pinButton.setContent { composer, changed ->
                    ComposeContentLambda4(eligibleSharingFeed, context, placemarkState, 26.toByte()).invoke(composer, changed)
                }
            }
        }

        // Everything below styles the nearby sheet. Other request codes keep whatever colors and
        // texts were set earlier.
        if (isNearbyList) {
            val mainColor = placemark.getPlacemarkTheme(ColorPair.BlackPearl_NeonPrimary.ordinal).get(binding.root.context)
            val stopName = binding.serviceStopName
            if (description.isNullOrEmpty()) {
                stopName.visibility = View.GONE
            } else {
                stopName.setTextColor(mainColor)
                SmartStringStyler.apply(description, stopName)
                stopName.visibility = View.VISIBLE
            }

            val secondColor = placemark.getPlacemarkTheme(ColorPair.LightBG90_NeonBG80.ordinal).get(binding.root.context)
            val transparent = binding.root.context.getColor(R.color.transparent)
            // Radial-style backdrop from secondColor to transparent. Its outer and inner sizes are
            // converted from 220 dp and 190 dp into pixels for the current density.
            val gradientDrawable = GradientBackgroundDrawable()
            gradientDrawable.paint = Paint(Paint.DITHER_FLAG)
            gradientDrawable.startColor = secondColor
            gradientDrawable.endColor = transparent
            gradientDrawable.outerSize = DimensionUtils.dpToPx(220, binding.root.context)
            gradientDrawable.innerSize = DimensionUtils.dpToPx(190, binding.root.context)
            binding.gradientBackground.setImageDrawable(gradientDrawable)
            // Fades from the color int 0, which is fully transparent, at the top to secondColor at
            // the bottom. This blends into the content container painted with the same color.
            binding.bottomSheetTopGradient.background =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0, secondColor))
            binding.bottomSheetContentContainer.setBackgroundColor(secondColor)
            binding.bouncingBackground.setBackgroundColor(secondColor)

            val scheduledTextColor = placemark.getPlacemarkTheme(ColorPair.Rainy_NeonSecondary.ordinal).get(binding.root.context)
            val realtimeTextColor = placemark.getPlacemarkTheme(ColorPair.High_NeonSecondary.ordinal).get(binding.root.context)
            val serviceLogo = binding.serviceLogo
            val serviceLogoText = binding.serviceLogoText
            if (!isNearbyList) {
                binding.serviceStopWalkTime.visibility = View.GONE
                binding.serviceStopName.visibility = View.GONE
                binding.serviceStopDetails.visibility = View.GONE
            } else {
                val rootContext = binding.root.context
                // Reserved placemarks get no logo. Both the logo and its text are then hidden.
                val logoInfo =
                        if (!reserved) {
                            val operatorColor = placemark.getPlacemarkTheme(ColorPair.LightRoute_NeonRoute.ordinal).get(rootContext)
                            LogoInfo(layer.name, operatorColor, layer.logo)
                        } else {
                            null
                        }

                if (logoInfo != null) {
                    val bottom = logoInfo.color
                    // The operator name is laid out but invisible. The downloader's callback makes
                    // it visible.
                    serviceLogoText.visibility = View.INVISIBLE
                    serviceLogoText.text = logoInfo.text
                    serviceLogoText.setTextColor(bottom)
                    serviceLogo.visibility = View.VISIBLE

                    val type = if (DarkMode.isDarkMode) ImageType.COLOR_DARK else ImageType.COLOR_LIGHT
                    val downloader = ImageDownloader(logoInfo.url)
                    // The logo is requested as a circle, tinted with the operator color, in the
                    // light or dark variant that matches the current mode.
                    downloader.setMaxSize(-1)
                    downloader.circular = true
                    downloader.setTint(bottom)
                    downloader.mode = type
                    downloader.callback = StateListener { binding.serviceLogoText.visibility = View.VISIBLE }
                    downloader.into(serviceLogo)
                } else {
                    serviceLogoText.visibility = View.GONE
                    serviceLogo.visibility = View.GONE
                }
            }

            // A reserved vehicle shows its remaining reservation time instead of the subtitle.
            val currentContext = getContext()
            val service: DefaultActionablePlacemarkService? = placemarkState.service
            var foreground: SmartString? = placemark.annotationInfo.subtitle?.let { SmartString(it) }
            // Replaced only when the placemark is reserved, its service is a
            // ReservablePlacemarkService and it already has a non-empty subtitle.
            if (currentContext != null && placemark.modelInfo.isReserved && service is ReservablePlacemarkService && !foreground.isNullOrEmpty()) {
                // The absolute gap is split into whole minutes, so 150000 ms gives 2. An expiry
                // already in the past also gives a positive count.
                val minutes =
                        Math.abs(
                                        placemark.modelInfo.reservedUntil -
                                                System.currentTimeMillis()
                                )
                                .toInt() / 60000L
                val expiration =
                        Objects.requireNonNull(currentContext.getString(R.string.expires_in_min, minutes))
                foreground = SmartString(expiration)
            }
            // A missing subtitle becomes an empty SmartString, so the emptiness check below hides
            // the details view.
            if (foreground == null) {
                foreground = SmartString("")
            }

            val subtitle = binding.serviceStopDetails
            if (foreground.isEmpty()) {
                subtitle.visibility = View.GONE
            } else {
                subtitle.setTextColor(scheduledTextColor)
                SmartStringStyler.apply(foreground, subtitle)
                subtitle.visibility = View.VISIBLE
            }

            val walk = binding.serviceStopWalkTime
            val icon: Drawable? = walk.context.getDrawable(R.drawable.walk)
            if (icon != null) {
                // SRC_ATOP recolors the icon's opaque pixels with realtimeTextColor and keeps its
                // shape.
                icon
                        .colorFilter =
                        PorterDuffColorFilter(realtimeTextColor, PorterDuff.Mode.SRC_ATOP)

                val height = DimensionUtils.dpToPx(16, walk.context)
                // Scales the icon to 16 dp high and keeps its aspect ratio with integer math. For
                // example, a 48x24 icon at density 2 gets height 32 and width 48*32/24 = 64.
                val width = icon.intrinsicWidth * height / icon.intrinsicHeight
                icon.setBounds(0, 0, width, height)
                walk.setCompoundDrawables(icon, null, null, null)
            }

            val stopNameParams = binding.serviceStopName.layoutParams as LinearLayout.LayoutParams
            // A non-empty label is shown in the walk-time view, and the stop name then sits
            // directly below it. Without a label, the stop name gets a 16 dp top margin instead,
            // for example 44 px at density 2.75.
            if (customNote != null && customNote.length > 0) {
                walk.setTextColor(realtimeTextColor)
                walk.text = customNote
                walk.visibility = View.VISIBLE
                stopNameParams.topMargin = 0
            } else {
                walk.visibility = View.GONE
                stopNameParams.topMargin = (binding.root.resources.displayMetrics.density * 16f).roundToInt()
            }

            val fareRule = placemark.fareRule
            val fareColor = placemark.getPlacemarkTheme(ColorPair.LightBG80_NeonBG60.ordinal).get(binding.root.context)

            val view = binding.priceText

            // Without a fare rule the price chip is hidden. Otherwise it gets a rounded background
            // in the fare color, and its text is styled from the rule.
            if (fareRule.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.background =
                        BackgroundEffectDrawable(8f, fareColor, binding.priceText.context)
                view.setTextColor(realtimeTextColor)
                SmartStringStyler.apply(fareRule, view)
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Created disabled. collapse disables it again, and when it is enabled a back press runs an
     * animated collapse.
     */
    @JvmField
    val sheetCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    collapse(true)
                }
            }
}
