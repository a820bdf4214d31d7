/*
 * Shows a bottom action sheet for a selected map placemark and slides it in and out by animating
 * the root view's vertical translation. onViewCreated gets a view model shared with the host
 * screen, which is the active riding mode screen or else the main screen, and observes its
 * visibility, content, unlock-code mode and reservation-error LiveData. Visibility drives expand
 * and collapse, and content drives updateContent. The state field moves COLLAPSED, EXPANDING,
 * EXPANDED on expand and COLLAPSING, COLLAPSED on collapse. Action buttons are rebuilt only when
 * the placemark or its action list changes, and a main-thread handler holds a delayed rebuild that
 * collapse and onDestroyView cancel.
 */
package com.calvalio.droid.nearby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import ca.PlacemarkActionSheetBinding

import cc.ScreenUtils

import com.calvalio.droid.R
import com.calvalio.droid.go.RidingModeScreen
import com.calvalio.droid.shared.SharingSystemFeedPinningBottomSheet
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.data.DisplayUnlockCodeView
import com.calvalio.droid.shared.data.PlacemarkActionSheetActionButton
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel.ActionItem
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel.ContentState
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel.SharingData
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.screen.BaseFragment
import com.calvalio.droid.shared.ui.ActionViewHelper
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.ImageLoader
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.ThemeUtility
import com.calvalio.droid.shared.util.ViewAnimations
import com.calvalio.droid.shared.view_model.TransitLocationViewModel

import fb.SheetInterpolator

import p9.ClickDebouncer

import db.Callback

import yb.TransitDrawable

import kotlin.math.roundToInt

/**
 * statsRes is handed unchanged to BaseFragment with the layout. Title, subtitle, walking time,
 * branding and the riding overlay depend on whether the host screen is a NearbyScreen.
 */
class PlacemarkActionSheetFragment(statsRes: Int) : BaseFragment(R.layout.placemark_action_sheet, statsRes) {
    /**
     * Bound in onViewCreated; sheetView and contentFrame check isInitialized, so callers get null
     * before the view exists.
     */
    private lateinit var binding: PlacemarkActionSheetBinding
    /**
     * Last built action list, compared with the next list by populateActionButtons to skip
     * needless rebuilds; collapse resets it to null so the next expand always rebuilds.
     */
    private var actionSheetItems: List<ActionItem>? = null
    /**
     * Last placemark whose buttons were built; only its id is compared.
     */
    private var placemark: MapLayerPlacemark? = null
    /**
     * Main-looper handler whose only posted work is the delayed button rebuild, so its whole queue
     * can be cleared with removeCallbacksAndMessages(null).
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Only changed inside the fragment; expand reads it to ignore repeated requests while already
     * EXPANDING or EXPANDED.
     */
    var state: ActionSheetState = ActionSheetState.COLLAPSED
        private set

    private lateinit var placemarkActionSheetViewModel: PlacemarkActionSheetViewModel

    /**
     * Must be set before onViewCreated hands it to the view model; onAttach runs the app
     * component's inject call first.
     */
    lateinit var transitLocationViewModel: TransitLocationViewModel

    /**
     * Drag-to-dismiss root of the sheet, or null before the view is bound.
     */
    val sheetView: View?
        get() = if (::binding.isInitialized) binding.dragToDismissLayout else null

    val contentFrame: FrameLayout?
        get() = if (::binding.isInitialized) binding.bottomSheetLayout else null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any view work, so injected fields are ready for onViewCreated.
        TransitApp.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PlacemarkActionSheetBinding.bind(view)

        super.onViewCreated(view, savedInstanceState)

        // obtainViewModel returns null when the activity is not a TransitActivity, and the
        // non-null cast then throws, so this fragment needs such a host.
        placemarkActionSheetViewModel = obtainViewModel(activity) as PlacemarkActionSheetViewModel
        placemarkActionSheetViewModel.attachTransitLocation(transitLocationViewModel)

        // The bottom system-bar inset becomes the sheet's bottom padding so its content sits above
        // the navigation bar; the insets are returned as they came.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
            applyWindowInsets(v, windowInsets)
        }

        // Observers are bound to the view lifecycle, so they stop at onDestroyView, and each gets
        // the current value as soon as it is registered.
        placemarkActionSheetViewModel.sheetVisible.observe(viewLifecycleOwner) { visible -> onExpandRequested(visible) }
        placemarkActionSheetViewModel.content.observe(viewLifecycleOwner) { value -> onSheetValueChanged(value) }
        placemarkActionSheetViewModel.unlockCodeView.observe(viewLifecycleOwner) { unlockCodeView -> onUnlockCodeViewChanged(unlockCodeView) }
        placemarkActionSheetViewModel.reservationError.observe(viewLifecycleOwner) { value -> showReservationError(value) }

        // state is a field and outlives the view, so a recreated view that was not expanded snaps
        // off screen with no animation.
        if (state != ActionSheetState.EXPANDED) {
            collapse(false)
        }

        setupDragToDismiss()
    }

    override fun onDestroyView() {
        // Drops any pending delayed rebuild, which would otherwise touch the binding after the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.bottomSheetLayout.setPadding(0, 0, 0, systemBarInsets.bottom)
        return windowInsets
    }

    private fun onExpandRequested(visible: Boolean?) {
        // Both null and false collapse the sheet with animation.
        if (visible == true) {
            expand()
        } else {
            collapse(true)
        }
    }

    private fun onSheetValueChanged(it: ContentState?) {
        updateContent(it)
    }

    private fun onUnlockCodeViewChanged(unlockCodeView: DisplayUnlockCodeView?) {
        when (unlockCodeView) {
            // DISPLAY and DISPLAY_ANIMATED take the same path; null and any other value leave the
            // views as they are.
            DisplayUnlockCodeView.DISPLAY, DisplayUnlockCodeView.DISPLAY_ANIMATED -> showUnlockCode()
            DisplayUnlockCodeView.HIDE -> {
                binding.unlockCodeView.isVisible = false
                binding.placemarkInfo.isVisible = true
            }

            else -> {}
        }
    }

    /**
     * Makes the unlock code view visible, then waits for the next layout pass so the animations
     * start on measured views; the listener removes itself, so it fires once.
     */
    private fun showUnlockCode() {
        val binding = binding
        val originalLocation = IntArray(2)
        binding.dragToDismissLayout.getLocationOnScreen(originalLocation)

        binding.unlockCodeView.isVisible = true

        val unlockCodeView = binding.unlockCodeView
        unlockCodeView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                unlockCodeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                playDismissAnimation()
            }
        })
    }

    private fun showReservationError(value: Boolean) {
        // false does nothing; true shows a titled dialog whose only button cancels it.
        if (value) {
            val builder = AlertDialog.Builder(context, R.style.DialogStyle)
            builder
                .setTitle(R.string.reservation_error)
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int -> dialog.cancel() }
                .show()
        }
    }

    /**
     * Assigning the LiveData its own value notifies its observers again, so
     * onUnlockCodeViewChanged runs once more after the slide-in ends; a DISPLAY value set while
     * the sheet was moving is played then.
     */
    private fun onExpanded(fragment: PlacemarkActionSheetFragment) {
        fragment.state = ActionSheetState.EXPANDED

        val vm = fragment.placemarkActionSheetViewModel
        vm.unlockCodeView.value = vm.unlockCodeView.value
    }

    /**
     * Placemark info fades out over 100 ms while the action row shrinks and fades over the same
     * 100 ms. The sheet slides from its current offset to 0, starting after 35 ms and lasting 215
     * ms, so everything ends at 250 ms. End listeners hide the faded views and restore alpha and
     * scale so the next show starts at full size.
     */
    private fun playDismissAnimation() {
        val binding = binding

        val unlockFadeDuration = (1.0f * 100).toLong()
        val viewOverlayAlphaAnimator = ObjectAnimator.ofFloat(binding.placemarkInfo, View.ALPHA, 1.0f, 0.0f)
        viewOverlayAlphaAnimator.setDuration(unlockFadeDuration)
        viewOverlayAlphaAnimator.interpolator = ViewAnimations.interpolator
        viewOverlayAlphaAnimator.addListener(HideBindingOnAnimationEnd(binding))
        viewOverlayAlphaAnimator.start()

        val backgroundScaleXAnimator = ObjectAnimator.ofFloat(binding.actions, View.SCALE_X, 1.0f, 0.0f)
        backgroundScaleXAnimator.setInterpolator(ViewAnimations.interpolator)
        backgroundScaleXAnimator.setDuration(unlockFadeDuration)

        val backgroundScaleYAnimator = ObjectAnimator.ofFloat(binding.actions, View.SCALE_Y, 1.0f, 0.0f)
        backgroundScaleYAnimator.setDuration(unlockFadeDuration)
        backgroundScaleYAnimator.interpolator = ViewAnimations.interpolator
        // Only the Y animator resets scale, and it resets both axes; the X animator has the same
        // duration and start, so both finish together.
        backgroundScaleYAnimator.addListener(ResetScaleOnAnimationEnd(binding))

        backgroundScaleXAnimator.start()
        backgroundScaleYAnimator.start()

        val contentAlphaAnimator = ObjectAnimator.ofFloat(binding.actions, View.ALPHA, 1.0f, 0.0f)
        contentAlphaAnimator.setDuration(unlockFadeDuration)
        contentAlphaAnimator.interpolator = ViewAnimations.interpolator
        contentAlphaAnimator.addListener(ResetAlphaOnAnimationEnd(binding))
        contentAlphaAnimator.start()

        // Starts from wherever dragging or the slide-in left the sheet, so the slide never jumps.
        val targetY = binding.dragToDismissLayout.getTranslationY()
        val translationAnimator = ObjectAnimator.ofFloat(binding.dragToDismissLayout, View.TRANSLATION_Y, targetY, 0f)
        translationAnimator.setStartDelay((1.0f * 35).toLong())
        translationAnimator.setDuration((1.0f * 215).toLong())
        translationAnimator.interpolator = ViewAnimations.interpolator
        translationAnimator.start()
    }

    private fun updateTextAndIcon(value: ContentState?) {
        val binding = binding

        // On other hosts the text rows are hidden and branding is not touched, so the brand views
        // keep their last state.
        if (!isNearbyScreen(activity)) {
            binding.walkingTime.isVisible = false
            binding.title.isVisible = false
            binding.subtitle.isVisible = false
            return
        }

        // A null content leaves the branding as it is.
        if (value == null) return

        val context = binding.root.context
        val branding = value.getBranding(context)
        if (branding != null) {
            binding.brandName.isVisible = true
            binding.brandName.text = branding.name
            binding.brandName.setTextColor(branding.color)
            // The logo variant follows the current dark or light theme, and the logo is tinted
            // with the brand color.
            val type = if (ThemeUtility.isDarkMode()) ImageType.COLOR_DARK else ImageType.COLOR_LIGHT
            ImageLoader.load(branding.image)
                .placeholder(-1)
                .noFade()
                .tint(branding.color)
                .imageType(type)
                .onLoaded { _ ->
                    // The logo replaces the brand name once it is shown.
                    if (binding.brandLogo.visibility == View.VISIBLE) {
                        binding.brandName.visibility = View.INVISIBLE
                    }
                }
                .into(binding.brandLogo)
        } else {
            // Without branding, both the name and the logo are hidden.
            binding.brandName.isVisible = false
            binding.brandLogo.isVisible = false
        }
    }

    private fun updateSubtitle(value: String) {
        binding.subtitle.apply {
            // An empty subtitle hides the row; any other text goes through TextViewUtils
            // formatting.
            if (value.isEmpty()) {
                isVisible = false
            } else {
                TextViewUtils.setFormattedText(value, this)
                isVisible = true
            }
        }
    }

    /**
     * The guards run in order. Any unlock mode other than HIDE, including null, only refreshes
     * branding. An explicitly hidden sheet or null content stops here. Buttons are built for every
     * host, but title, subtitle, icon, walking time and sharing only on the nearby screen.
     */
    private fun updateContent(it: ContentState?) {
        if (placemarkActionSheetViewModel.unlockCodeView.value != DisplayUnlockCodeView.HIDE) {
            updateTextAndIcon(it)
            return
        }

        // Only an explicit false stops here; a value that was never set counts as visible.
        if (placemarkActionSheetViewModel.sheetVisible.value == false) {
            // Don't update the content while the sheet is supposed to be hidden.
            return
        }

        if (it == null) return

        populateActionButtons(it)

        if (!isNearbyScreen(activity)) return

        val title = binding.title
        if (it.title.isEmpty()) {
            title.visibility = View.GONE
        } else {
            title.text = it.title
            title.visibility = View.VISIBLE
        }

        updateTextAndIcon(it)

        val text = it.getSubtitle(context)
        updateSubtitle(text)

        // A new TransitDrawable is created on each content update.
        val drawable = TransitDrawable(context)
        binding.image.setImageDrawable(drawable)

        applyWalkerDrawable()

        updateTitleMargin(it)

        updateSharingAction(it.getSharingData(context))
    }

    private fun applyWalkerDrawable() {
        val walkingTime = binding.walkingTime

        // The walker icon is added once and is skipped whenever a left compound drawable is
        // already present.
        if (walkingTime.compoundDrawables[0] == null) {
            val walkerDrawable = ContextCompat.getDrawable(walkingTime.context, R.drawable.walker_no_padding)?.apply {
                setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(walkingTime.context, R.color.secondary_text), PorterDuff.Mode.SRC_ATOP))
                val iconSize = DimensionUtils.convertDpToPixel(11f, walkingTime.context).roundToInt()
                // Keeps the aspect ratio at 11 dp height: with a 20x40 intrinsic size and 11 dp =
                // 33 px, the width is 20 * 33 / 40 = 16 px after integer division.
                val finalWidth = intrinsicWidth * iconSize / intrinsicHeight
                setBounds(0, 0, finalWidth, iconSize)
            }
            walkingTime.setCompoundDrawables(walkerDrawable, null, null, null)
        }
    }

    private fun updateTitleMargin(it: ContentState) {
        val binding = binding
        val walkingText = it.walkingTime

        // With walking text, the row shows it and the title's top margin is 0; otherwise the row
        // is hidden and the title gets a 16 dp top margin to fill the gap.
        if (walkingText != null && walkingText.isNotEmpty()) {
            binding.walkingTime.text = it.walkingTime
            binding.walkingTime.visibility = View.VISIBLE
            val marginParams = binding.title.layoutParams as LinearLayout.LayoutParams
            marginParams.topMargin = 0
        } else {
            binding.walkingTime.visibility = View.GONE
            val marginParams = binding.title.layoutParams as LinearLayout.LayoutParams
            marginParams.topMargin = DimensionUtils.dpToPx(16, context)
        }
    }

    private fun updateSharingAction(sharingActionData: SharingData?) {
        // No sharing data empties and hides the action row; otherwise its single action is bound
        // with the feed's current pin state.
        if (sharingActionData == null) {
            binding.actions.visibility = View.GONE
            binding.actions.removeAllViews()
        } else {
            val isPinned = sharingActionData.feed.isPinned
            val actionViewModels = arrayOf(sharingActionData.action)
            ActionViewHelper.bindActions(
                binding.actions.context,
                actionViewModels,
                binding.actions,
                SharingActionClickListener(sharingActionData, isPinned, this),
                isPinned,
                false,
            )
        }
    }

    private fun populateActionButtons(value: ContentState) {
        val actionButtonContainer = binding.actionsContainer

        // In unlock mode the button container is hidden and nothing is rebuilt or scheduled.
        if (placemarkActionSheetViewModel.unlockCodeView.value != DisplayUnlockCodeView.HIDE) {
            actionButtonContainer.visibility = View.GONE
            return
        }

        val actionItems = value.getActions(context)
        // After collapse placemark is null, so this compares null with the new id and forces a
        // rebuild unless that id is also null.
        val isSamePlacemark = placemark?.id == value.placemark.id
        // List equality compares element by element, so an equal new list of equal items counts as
        // unchanged.
        val actionsAreMatched = actionSheetItems == actionItems
        if (actionsAreMatched && isSamePlacemark) return

        actionSheetItems = actionItems
        placemark = value.placemark

        // Clear the old buttons and rebuild them
        actionButtonContainer.removeAllViews()

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        context?.let { localContext ->
            var alternate = false
            actionItems.forEach { actionItem ->
                val actionButton = PlacemarkActionSheetActionButton(localContext)

                // The first button is primary, and each later button is primary only when the
                // previous bind returned false.
                val isPrimary = !alternate
                alternate = actionButton.bind(actionItem.action, value.accentColor, isPrimary) {
                    // Unlock buttons show a loading state until performAction calls back.
                    if (actionItem.action.type == ActionType.UNLOCK) {
                        actionButton.setLoading(true)
                    }
                    placemarkActionSheetViewModel.performAction(
                        value.layerAction,
                        actionItem,
                        activity as TransitActivity,
                    ) {
                        if (actionItem.action.type == ActionType.UNLOCK) {
                            actionButton.setLoading(false)
                        }
                    }
                }

                actionButtonContainer.addView(actionButton, params)
            }
        }
        actionButtonContainer.visibility = View.VISIBLE

        // Rebuild the buttons again after a short delay.
        handler.removeCallbacksAndMessages(null)
        // Any earlier pending rebuild is dropped first, so at most one is queued. After 2 s the
        // current content is read again; if its actions and placemark are unchanged, the method
        // returns before posting, which ends the chain. A changed list rebuilds and posts again.
        handler.postDelayed({ populateActionButtons(placemarkActionSheetViewModel.content.value!!) }, 2000)
    }

    companion object {
        fun findHostFragment(activity: FragmentActivity?): Fragment? {
            val transitActivity = activity as? TransitActivity
            return transitActivity?.let {
                val screen = it.getCurrentScreen()
                // An active riding mode screen wins; otherwise it is the main screen, and the
                // result is null when the activity is not a TransitActivity.
                if (screen is RidingModeScreen && screen.isActive()) screen else (transitActivity.getMainScreen())
            }
        }

        @JvmStatic
        fun obtainViewModel(activity: FragmentActivity?): PlacemarkActionSheetViewModel? {
            return findHostFragment(activity)?.let {
                // The view model is scoped to the host fragment, so the sheet and its host share
                // one instance while the host lives.
                ViewModelProvider(it).get(PlacemarkActionSheetViewModel::class.java)
            }
        }

        fun isNearbyScreen(activity: FragmentActivity?) = (findHostFragment(activity) is NearbyScreen)

        fun isNotNearbyScreen(activity: FragmentActivity?) = !isNearbyScreen(activity)
    }

    private class HideBindingOnAnimationEnd(private val binding: PlacemarkActionSheetBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Hides the faded placemark info, then restores alpha so it is opaque the next time it
            // is shown.
            binding.placemarkInfo.visibility = View.INVISIBLE
            binding.placemarkInfo.alpha = 1.0f
        }
    }

    /**
     * isPinned is captured when the action is bound, and each click flips the feed's flag from
     * that value. Pinning opens the pinning bottom sheet, but only when the view's context is a
     * TransitActivity. The action is then bound again with the updated feed, so a new listener
     * holds the new state. A null item does nothing.
     */
    private class SharingActionClickListener(private val sharingData: SharingData, private val isPinned: Boolean, private val fragment: PlacemarkActionSheetFragment) : Callback<ActionViewModel>() {
        override fun onClick(view: View) {
            val action = this.getItem()
            if (action != null) {
                val sharingSystemFeed = sharingData.feed
                sharingSystemFeed.isPinned = !isPinned
                if (!isPinned) {
                    val sharingSystemFeedPinningBottomSheet = SharingSystemFeedPinningBottomSheet()
                    sharingSystemFeedPinningBottomSheet.setSharingSystem(this.sharingData.sharingSystem)
                    sharingSystemFeedPinningBottomSheet.setFeed(sharingSystemFeed)
                    if (view.context is TransitActivity) {
                        sharingSystemFeedPinningBottomSheet.show((view.context as TransitActivity).supportFragmentManager, "favorite_sharing_bottom_sheet")
                    }
                }
                this.fragment.updateSharingAction(sharingData.copy(feed = sharingSystemFeed))
            }
        }
    }

    private class ResetScaleOnAnimationEnd(private val binding: PlacemarkActionSheetBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Hides the shrunken action row and resets both scales so it reappears at full size.
            binding.actions.visibility = View.INVISIBLE
            binding.actions.scaleX = 1.0f
            binding.actions.scaleY = 1.0f
            super.onAnimationEnd(animation)
        }
    }

    private class ResetAlphaOnAnimationEnd(private val binding: PlacemarkActionSheetBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Also hides the action row, then restores its alpha.
            binding.actions.visibility = View.INVISIBLE
            binding.actions.alpha = 1.0f
        }
    }

    /**
     * Clears the button cache, slides the view down by the full screen height and hides it when
     * the slide ends. With animated false the duration is 0, but the end action still runs.
     * Without a view no animation runs and the state stays COLLAPSING.
     */
    public fun collapse(animated: Boolean) {
        val fragment = this
        state = ActionSheetState.COLLAPSING
        actionSheetItems = null
        placemark = null
        makeVisibleIfHidden()

        fragment.view?.let { view ->
            val overlay = binding.ridingModeOverlay
            // On other hosts the riding overlay stays visible but fully transparent while the
            // sheet leaves; on the nearby screen it is hidden.
            if (isNotNearbyScreen(activity)) {
                overlay.alpha = 0.0f
                overlay.isVisible = true
            } else {
                overlay.isVisible = false
            }
            val screenHeight = fragment.getScreenHeight()
            view.animate()
                .translationY(screenHeight.toFloat())
                .setDuration(if (animated) 750L else 0L)
                .setInterpolator(SheetInterpolator())
                .withEndAction { fragment.hideAfterCollapse() }
                .start()
        }

        // Cancels the pending button rebuild so it cannot repopulate a collapsing sheet.
        handler.removeCallbacksAndMessages(null)
    }

    private fun expand() {
        val fragment = this
        // Repeated visible emissions while moving in or shown are ignored, so the slide never
        // restarts.
        if (fragment.state == ActionSheetState.EXPANDING || fragment.state == ActionSheetState.EXPANDED) {
            return
        }

        getView()?.let {
            // The view is made visible before sliding in, since hideAfterCollapse hides it.
            it.visibility = View.VISIBLE
        }

        makeVisibleIfHidden()
        fragment.state = ActionSheetState.EXPANDING

        // Content is applied before the slide starts; updateContent does not check state, so
        // EXPANDING does not block it.
        updateContent(fragment.placemarkActionSheetViewModel.content.value)

        fragment.view?.let { view ->
            val overlay = binding.ridingModeOverlay
            if (isNotNearbyScreen(activity)) {
                overlay.isVisible = true
                // On other hosts the overlay fades to 0.4 alpha over the same 750 ms as the slide.
                overlay.animate().alpha(0.4f).setDuration(750).start()
            } else {
                overlay.isVisible = false
            }
            view.animate()
                .translationY(0f)
                .setDuration(750)
                .setInterpolator(SheetInterpolator())
                .withEndAction { onExpanded(fragment) }
                .start()
        }
    }

    private fun hideAfterCollapse() {
        val fragment = this
        // Restores the placemark info that the unlock animation hid, and blanks the brand logo so
        // an old logo is not shown on the next expand.
        binding.placemarkInfo.isVisible = true
        fragment.state = ActionSheetState.COLLAPSED
        binding.brandLogo.visibility = View.INVISIBLE
        fragment.view?.isVisible = false
    }

    private fun makeVisibleIfHidden() {
        // Acts only once the binding exists and only when the state is HIDDEN.
        if (::binding.isInitialized && state == ActionSheetState.HIDDEN) {
            binding.dragToDismissLayout.visibility = View.VISIBLE
        }
    }

    private fun setupDragToDismiss() {
        val fragment = this
        val binding = fragment.binding

        // Tells the drag layout which child ids take touches, which move while dragging, and which
        // serve as its dismiss overlay.
        binding.dragToDismissLayout.setupTouchableViewIds(listOf(R.id.bottomSheetContentContainer, R.id.service_name, R.id.actions))
        binding.dragToDismissLayout.setupMovableViewIds(listOf(R.id.bottomSheetLayout))
        binding.dragToDismissLayout.setupCustomOverlayViewIds(listOf(R.id.dismissOverlayBottomSheet))

        binding.dragToDismissLayout.setListener {
            // A completed drag dismissal is reported to the view model with the current context.
            fragment.placemarkActionSheetViewModel.onSheetDismissed(fragment.context)
        }

        val activity = fragment.activity

        if (activity != null) {
            // The status bar spacer and the riding overlay are both sized to the status bar height
            // through a cloned ConstraintSet applied back to the layout.
            val statusBarHeight = ScreenUtils.getStatusBarHeight(activity)

            ConstraintSet().apply {
                clone(binding.dragToDismissLayout)
                constrainHeight(binding.statusBarSpacer.id, statusBarHeight)
                constrainHeight(binding.ridingModeOverlay.id, statusBarHeight)
                applyTo(binding.dragToDismissLayout)
            }

            // Overlay clicks are debounced and wired up only for hosts other than the nearby
            // screen, where the overlay is shown.
            if (isNotNearbyScreen(activity)) {
                val ridingModeOverlay = binding.ridingModeOverlay

                ClickDebouncer.setDebouncedClickListener(ridingModeOverlay) {
                    fragment.placemarkActionSheetViewModel.onOverlayClicked(activity)
                }
            }
        }
    }
}
