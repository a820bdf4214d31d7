/*
 * Hosts a slide-up preferences screen: a pager shows profile, settings and about pages as child
 * fragments, and a floating account cell sits at the bottom. onViewCreated reads the arguments
 * written by createInstance and builds the pages only when the pager is empty, reusing any page
 * fragment still held by a weak reference. The profile page calls back onAccountItemSelected,
 * which inflates and binds the account cell and moves a layer listener onto the feed's service.
 * The cell springs up only after both its first layout and the enter animation finish.
 * isDismissing must be set before the exit animator is created so the slide-down branch runs.
 */
package com.calvalio.droid.profile

import about.LoginPromptHelper
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.activity.TransitActivityViewModel
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.layer.CarActionResult
import com.calvalio.droid.shared.layer.LayerActionService
import com.calvalio.droid.shared.layer.LayerService
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.TransitAccountSectionItem
import com.calvalio.droid.shared.screen.BaseFragment
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.ColorUtility
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import databinding.ProfileSectionItemCellBinding
import databinding.UserPreferencesScreenBinding
import dimension.DimensionUtility
import display.DisplayUtility
import fb.f_2
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.max
import n1.b_2
import settings.SettingsScreen

/**
 * Acts as the profile page's account listener and as the pager's page-change listener, so page
 * selection, account updates and the floating cell are all driven from here.
 */
class UserPreferencesScreen : BaseFragment(R.layout.user_preferences_screen, R.string.stats_profile),
    ProfileScreen.AccountSectionListener, ViewPager.OnPageChangeListener {
    /**
     * Supplies the current placemark passed to the signed-in account cell binding in
     * onAccountItemSelected.
     */
    @Inject
    lateinit var transitLocationViewModel: TransitLocationViewModel
    /**
     * Stays true from creation until the enter slide ends in onEnterAnimationEnd. While it is
     * true, springToTop does nothing, and onViewCreated starts the view one screen height down.
     */
    private var isEntering = true
    /**
     * Set by onBackPressed or markDismissed before the fragment's exit animator is requested,
     * which selects the slide-down branch in onCreateAnimator.
     */
    private var isDismissing = false
    /**
     * False until the first onAccountItemSelected finishes. While false, setupAccountCell always
     * inflates the cell and attaches the one-shot layout listener, and springToTop waits.
     */
    private var isSectionReady = false
    /**
     * Only set from ARG_SETTING_ITEM_ID. When non-null it switches titleResource and scrolls the
     * settings page to that item.
     */
    private var settingItemId: Int? = null
    /**
     * Sign-in state of the layout currently inflated in the account cell; compared with the new
     * state to decide whether to re-inflate.
     */
    private var isSignedIn = false
    private var startPage = 0
    /**
     * Distance the account cell was pushed down (its height plus spacing_4x); used as a floor for
     * list bottom padding.
     */
    private var translationOffset = 0f
    /**
     * Holds the bottom system-bar inset from applyWindowInsets, not the top one.
     */
    private var topInset = 0
    private var accountSubTitleView: TextView? = null
    private var accountTitleView: TextView? = null
    /**
     * Service that currently has layerListener attached, so the listener can be removed before
     * switching feeds and in onStop.
     */
    private var currentLayer: LayerActionService? = null
    /**
     * Passed to the profile and settings pages when they are built.
     */
    private val stopSubject = PublishSubject.create<Boolean>()
    /**
     * Page fragments are held weakly so they can be freed. When a reference is still alive,
     * onViewCreated reuses that instance instead of building a new one.
     */
    private var profileScreenRef = WeakReference<ProfileScreen>(null)
    private var settingsScreenRef = WeakReference<SettingsScreen>(null)
    private var transitScreenRef = WeakReference<LoginPromptHelper?>(null)
    private var debugScreenRef = WeakReference<Fragment?>(null)
    private var activityViewModel: TransitActivityViewModel? = null
    private lateinit var binding: UserPreferencesScreenBinding

    /**
     * Tells the profile page its account data changed after actions run on the current layer
     * service.
     */
    private val layerListener = object : LayerService.Listener {
        override fun onActionResult(layer: MapLayer, result: Any) {
            profileScreenRef.get()?.onAccountUpdated()
        }

        // For car actions only a COMPLETED result triggers a refresh; any other result is ignored.
        override fun onCarActionResult(layer: MapLayer, pm: MapLayerPlacemark?, result: CarActionResult) {
            if (result === CarActionResult.COMPLETED) {
                profileScreenRef.get()?.onAccountUpdated()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Must be set before super, because super may pop the fragment and request the exit
        // animator, which reads this flag.
        isDismissing = true
        AnalyticUtility.getInstance(activity).execute { analytics: AnalyticUtility -> logExit(analytics) }
        return super.onBackPressed()
    }

    /**
     * page is the pager index each tab occupies; onViewCreated adds pages in this same order, so
     * PROFILE is 0, SETTINGS 1 and TRANSIT 2.
     */
    enum class SettingsType(var page: Int) {
        PROFILE(0), SETTINGS(1), TRANSIT(2), DEBUG(3);
    }

    override val titleResource: Int
        get() = if (settingItemId != null) R.string.stats_property_settings_source_crowded_banner else super.titleResource

    fun setupMovableViews() {
        // Registers the four child screen ids as movable parts of the container, handled by
        // MovableScreenListener.
        binding.movableContainer.setListener(MovableScreenListener(this))
        binding.movableContainer.setupMovableViewIds(listOf(
            R.id.settingsScreen,
            R.id.profileScreen,
            R.id.aboutScreen,
            R.id.developerSettingsScreen
        ))
    }

    /**
     * Finds a profile action on the feed's service that can be performed, and builds the account
     * cell for the service's sign-in state. Only a JsPackageService with a non-null state yields
     * an action.
     */
    override fun onAccountItemSelected(item: TransitAccountSectionItem) {
        val feed = item.feed
        val layer = MapBusinessService.getMapLayer(feed)
        val transitActivity = context as? TransitActivity
        var profileService: LayerActionService? = null
        var profileItem: com.calvalio.droid.shared.model.cpp.MapLayerAction? = null

        if (transitActivity != null) {
            profileService = MapBusinessService.getLayerService(feed.getIdentifier(), transitActivity)
            if (profileService is JsPackageService) {
                val state = profileService.getServiceState(feed)
                if (state != null) {
                    // The loop does not break, so each performable action re-runs the cell setup,
                    // and the last one found becomes profileItem.
                    for (action in state.getProfileActions()) {
                        if (profileService.canPerformAction(action, transitActivity, null, layer)) {
                            setupAccountCell(state.isSignedIn())
                            if (state.isSignedIn()) {
                                val backgroundColor =
                                    ContextCompat.getColor(binding.accountFloatingCell.context, R.color.background_level_2)
                                // Signed in: the cell holds profile_section_item_cell, so its
                                // first child is bound like a profile list row on a level-2
                                // background. Skipped if the profile page has already been freed.
                                profileScreenRef.get()?.let { screen ->
                                    ProfileSectionItemViewHolder.bindItem(
                                        ProfileSectionItemCellBinding.bind(binding.accountFloatingCell.getChildAt(0)),
                                        null,
                                        feed,
                                        screen,
                                        transitActivity,
                                        backgroundColor,
                                        transitLocationViewModel.placemark.value as Placemark?
                                    )
                                }
                            } else {
                                // Signed out: fills the title and subtitle views that
                                // setupAccountCell cached when it inflated account_floating_cell.
                                accountTitleView?.let { title ->
                                    accountSubTitleView?.let { subtitle ->
                                        title.text = item.title
                                        subtitle.text = item.subtitle
                                        binding.accountFloatingCell.contentDescription = item.accessibilityLabel
                                    }
                                }
                            }
                            profileItem = action
                        }
                    }
                }
            }
        }

        // Detach first so the previous service stops notifying. If no service is found,
        // currentLayer becomes null and no click handler is set.
        currentLayer?.removeListener(layerListener)
        profileService?.let { service ->
            service.addListener(layerListener)
            // The lambda reads profileItem when clicked, which by then holds the last action
            // chosen by the loop above.
            binding.accountFloatingCell.setOnClickListener { view ->
                handleProfileClick(profileItem, this, feed, view)
            }
        }

        currentLayer = profileService
        // Set after setupAccountCell has run, so the first call inflates the cell and queues the
        // layout listener. Later calls re-inflate only on a sign-in change or with reduceMotion.
        isSectionReady = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result only to the page currently shown. With the pager on the about page
        // (2) or any other page, the result is dropped.
        when (binding.slider.page) {
            SettingsType.SETTINGS.page -> settingsScreenRef.get()?.onActivityResult(
                requestCode,
                resultCode,
                data
            )

            SettingsType.PROFILE.page -> profileScreenRef.get()?.onActivityResult(
                requestCode,
                resultCode,
                data
            )

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependency injection must run before onViewCreated, which reads the injected view model.
        TransitApp.getAppComponent().inject(this)
    }

    /**
     * Runs the visible motion through view.animate() and returns a 500 ms animator from 0 to 0
     * that changes nothing. It returns null when no view exists.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        val view = getView() ?: return null
        // With reduceMotion the view also fades in (entering, not dismissing) or out over 2000 ms,
        // alongside the branches below.
        if (reduceMotion) {
            if (!isDismissing && (isEntering || enter)) {
                view.animate().alpha(1f).setDuration(2000).setInterpolator(
                    f_2()
                ).start()
            } else {
                view.animate().alpha(0f).setDuration(2000).setInterpolator(
                    f_2()
                ).start()
            }
        }

        // First entry: slides up from the screen-height offset set in onViewCreated to 0 over 1000
        // ms, then onEnterAnimationEnd clears isEntering.
        if (enter && isEntering) {
            view.animate().translationY(0f).setDuration(1000).setInterpolator(
                f_2()
            )
                .withEndAction { onEnterAnimationEnd(this) }
                .start()
        } else if (isDismissing) {
            // Dismissal: raises elevation so the view draws above whatever is revealed, slides to
            // exitTranslation, then drops elevation back to 0.
            val destY = exitTranslation().toFloat()
            view.elevation = resources.getDimension(R.dimen.elevation_view_animation)
            view.animate()
                .translationY(destY)
                .setDuration(1000)
                .setInterpolator(f_2())
                .withEndAction { resetElevation(view) }
                .start()
        } else if (!enter) {
            // Plain exit, for example when another screen is pushed: flattens the view, and after
            // 200 ms resets translation so it sits in place when shown again.
            view.elevation = 0f
            view.postDelayed({ resetTranslation(view) }, 200)
        }

        return ValueAnimator.ofInt(0, 0).setDuration(500)
    }

    override fun onStop() {
        super.onStop()
        // Stops layer callbacks while not visible; the listener is attached again on the next
        // onAccountItemSelected.
        currentLayer?.removeListener(layerListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = UserPreferencesScreenBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        val act = activity ?: return
        activityViewModel = ViewModelProvider(act)[TransitActivityViewModel::class.java]

        var visibleNearbyService: ArrayList<NearbyService>? = null
        var from: LatLng? = null
        var to: LatLng? = null
        var prevFragment: String? = null
        // Cleared before reading arguments so a stale id never outlives arguments that lack one.
        settingItemId = null

        // Each key is read only when present. A missing ARG_START_PAGE keeps startPage at its
        // previous value, 0 by default. ARG_PREV_FRAGMENT is always written by createInstance, so
        // its value may be null.
        arguments?.let { args ->
            if (args.containsKey(ARG_START_PAGE)) {
                startPage = args.getInt(ARG_START_PAGE)
            }
            prevFragment = if (args.containsKey(ARG_PREV_FRAGMENT))
                args.getString(ARG_PREV_FRAGMENT)
            else
                null
            visibleNearbyService = if (args.containsKey(ARG_VISIBLE_ROUTE))
                args.getSerializable(ARG_VISIBLE_ROUTE) as ArrayList<NearbyService>
            else
                null
            from = if (args.containsKey(ARG_FROM_LOCATION))
                args.getParcelable(ARG_FROM_LOCATION)
            else
                null
            to = if (args.containsKey(ARG_TO_LOCATION))
                args.getParcelable(ARG_TO_LOCATION)
            else
                null
            if (args.containsKey(ARG_SETTING_ITEM_ID)) {
                settingItemId = args.getInt(ARG_SETTING_ITEM_ID)
            }
        }

        // Top padding clears the status bar; the other sides keep the view's own padding.
        binding.root.setPadding(
            view.paddingLeft,
            statusBarOffset(),
            view.paddingRight,
            view.paddingBottom
        )

        // Pages are built only when the pager has none, which avoids adding them twice when the
        // view is recreated around an existing pager.
        if (isSliderLocked) {
            val context = binding.root.context
            val fragmentClasses = ArrayList<SettingsTab>()
            val fragments = ArrayList<Fragment>()

            // Each page fragment and its tab are appended together so fragment index, tab index
            // and SettingsType.page stay equal.
            profileScreenRef.get()
                ?.also { fragments.add(it) }
                ?: ProfileScreen(stopSubject, this).also { screen ->
                    profileScreenRef = WeakReference(screen)
                    fragments.add(screen)
                }
            fragmentClasses.add(SettingsTab(context, SettingsType.PROFILE))

            settingsScreenRef.get()
                ?.also { fragments.add(it) }
                ?: SettingsScreen(from, to, stopSubject).also { screen ->
                    settingsScreenRef = WeakReference(screen)
                    fragments.add(screen)
                }
            fragmentClasses.add(SettingsTab(context, SettingsType.SETTINGS))

            transitScreenRef.get()
                ?.also { fragments.add(it) }
                ?: LoginPromptHelper.newInstance(prevFragment, visibleNearbyService).also { screen ->
                    transitScreenRef = WeakReference(screen)
                    fragments.add(screen)
                }
            fragmentClasses.add(SettingsTab(context, SettingsType.TRANSIT))

            binding.slider.setOffscreenPageLimit(3)
            binding.slider.setup(fragments, fragmentClasses, this)
            binding.slider.setOnPageChangeListener(this)
            // Shows the requested page and logs it here, because onPageSelected may not fire for
            // the initial page.
            binding.slider.setCurrentPage(startPage)
            binding.slider.setBackgroundColor(
                ColorUtility.getColorAttr(context, R.attr.colorPrimary)
            )
            binding.slider.setViewPagerBackground(
                ContextCompat.getColor(binding.root.context, R.color.background_level_0)
            )
            logPageView(startPage)
        }

        // Insets feed both the account cell padding and the list bottom padding, via
        // applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets -> applyWindowInsets(this, v, windowInsets) }
        if (isEntering) {
            // Starts one screen height below its final spot so the enter animator in
            // onCreateAnimator can slide it up to 0.
            view.translationY = DisplayUtility.getScreenHeight(act).toFloat()
        }

        setupMovableViews()

        // Works only if the settings page instance is still alive; when the pager was just built,
        // it holds the new instance.
        settingItemId?.let { id ->
            settingsScreenRef.get()?.scrollToSettingItem(id)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Refreshes the profile page on return to page 0, only when the library reports a refresh
        // is due.
        if (position == 0 && TransitLib.getInstance(context).shouldRefreshProfile()) {
            profileScreenRef.get()?.refreshProfile()
        }
        updateAccessibility(position)
        logPageView(position)
    }

    private fun logPageView(position: Int) {
        // Maps pager index to the analytics label, with -1 marking pages without one; page 3 and
        // beyond log nothing.
        val screenType: Int = when (position) {
            0 -> R.string.stats_options_view_profile
            1 -> R.string.stats_options_view_settings
            2 -> R.string.stats_options_view_about
            else -> -1
        }
        if (screenType != -1) {
            AnalyticUtility.getInstance(context).trackEvent(0, screenType)
        }
    }

    /**
     * Swaps the account cell between the signed-in and signed-out layouts, and on first setup
     * queues the one-shot layout listener that hides the cell below its height.
     */
    private fun setupAccountCell(newSignInState: Boolean) {
        if (!isSectionReady && !reduceMotion) {
            binding.accountFloatingCell.viewTreeObserver.addOnGlobalLayoutListener(
                TranslationLayoutListener(binding, this)
            )
        }

        // Re-inflates on the first setup, on a sign-in change, or always with reduceMotion.
        // Otherwise the existing views are kept and only rebound by the caller.
        if (!isSectionReady || isSignedIn != newSignInState || reduceMotion) {
            isSignedIn = newSignInState
            binding.accountFloatingCell.removeAllViews()
            val resId = if (isSignedIn) R.layout.profile_section_item_cell else R.layout.account_floating_cell
            LayoutInflater.from(binding.accountFloatingCell.context)
                .inflate(resId, binding.accountFloatingCell, true)

            // Title and subtitle views exist only in the signed-out layout, so they are looked up
            // only then.
            if (!newSignInState) {
                accountTitleView = binding.accountFloatingCell.findViewById(R.id.accountTitle)
                accountSubTitleView = binding.accountFloatingCell.findViewById(R.id.accountSubTitle)
            }

            if (reduceMotion) {
                // With reduceMotion no spring runs, so the cell is made visible directly.
                binding.accountFloatingCell.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * True when the pager holds no pages yet; onViewCreated builds them only in that case.
     */
    private val isSliderLocked: Boolean
        get() = binding.slider.isEmpty()

    /**
     * Labels the selected page's root view and sends an accessibility-focus event for it. Nothing
     * is sent if the page fragment is gone or has no view.
     */
    private fun updateAccessibility(position: Int) {
        val contentDescription: String?
        val view: View?
        when (position) {
            0 -> {
                contentDescription = getString(R.string.profile)
                view = profileScreenRef.get()?.view
            }

            1 -> {
                contentDescription = getString(R.string.settings)
                view = settingsScreenRef.get()?.view
            }

            2 -> {
                contentDescription = getString(R.string.app_name)
                view = transitScreenRef.get()?.view
            }

            3 -> {
                contentDescription = "Debug"
                view = debugScreenRef.get()?.view
            }

            else -> {
                contentDescription = null
                view = null
            }
        }
        if (view != null) {
            view.contentDescription = contentDescription
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    private fun applyBottomPadding() {
        // Uses the larger of the cell's offset and the bottom inset. For example, an offset of
        // 152.4 rounds to 152; against an inset of 48 every list gets 152 px of bottom padding.
        val bottomPadding = max(DimensionUtility.roundToInt(translationOffset).toDouble(), topInset.toDouble()).toInt()

        profileScreenRef.get()?.getProfileList()?.let { view ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomPadding
            )
        }

        settingsScreenRef.get()?.getSettingsList()?.let { view ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomPadding
            )
        }

        transitScreenRef.get()?.getAboutList()?.let { view ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomPadding
            )
        }
    }

    // Pushes the account cell below its own height once laid out, so it can spring in later.
    private class TranslationLayoutListener(
        private val binding: UserPreferencesScreenBinding,
        private val screen: UserPreferencesScreen
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs once: the listener removes itself before moving the cell down by its own laid-out
         * height.
         */
        override fun onGlobalLayout() {
            binding.accountFloatingCell.viewTreeObserver.removeOnGlobalLayoutListener(this)
            binding.accountFloatingCell.height.toFloat().also { binding.accountFloatingCell.setTranslationY(it) }
            // Records height plus spacing_4x as the offset. For example, a 120 px cell with 32 px
            // spacing gives 152, which applyBottomPadding later uses so lists can scroll past the
            // cell.
            setTranslationOffset(
                screen,
                binding.accountFloatingCell.getTranslationY() +
                    screen.getResources().getDimension(R.dimen.spacing_4x)
            )
            refreshSliderAnimation(screen)
        }
    }

    /**
     * Starts the cell's motion toward translation 0. It is called both after the first layout and
     * after the enter slide, and runs only once both are done, whichever comes last.
     */
    private fun springToTop() {
        if (isSectionReady && !isEntering) {
            val translationY = binding.accountFloatingCell.translationY.toDouble()
            // A cell already at 0 needs no motion, for example with reduceMotion, where the layout
            // listener is never attached.
            if (translationY != 0.0) {
                binding.accountFloatingCell.visibility = View.VISIBLE
                val springAnimation = n1.d_2(binding.accountFloatingCell, b_2.n, 0f)
                springAnimation.q().f(1500f)
                springAnimation.q().d(0.75f)
                springAnimation.m()

                // Padding is refreshed when the spring starts, using the offset stored by the
                // layout listener.
                applyBottomPadding()
            }
        }
    }

    companion object {
        private const val ARG_START_PAGE =
            "com.calvalio.droid.profile.UserPreferencesScreen.start_page"
        private const val ARG_PREV_FRAGMENT =
            "com.calvalio.droid.profile.UserPreferencesScreen.previous_fragment"
        private const val ARG_VISIBLE_ROUTE =
            "com.calvalio.droid.profile.UserPreferencesScreen.visible_route"
        private const val ARG_FROM_LOCATION =
            "com.calvalio.droid.profile.UserPreferencesScreen.from_location"
        private const val ARG_TO_LOCATION =
            "com.calvalio.droid.profile.UserPreferencesScreen.to_location"
        private const val ARG_SETTING_ITEM_ID =
            "com.calvalio.droid.profile.UserPreferencesScreen.setting_item_id"

        /**
         * Packs the launch options into the fragment's arguments. Null options are left out, and
         * settingItemIdentifier -1 means no item.
         */
        fun createInstance(
            startPage: SettingsType?,
            previousFragmentSimpleClassName: String?,
            visibleRoutes: ArrayList<NearbyService>?,
            from: LatLng?,
            to: LatLng?,
            settingItemIdentifier: Int
        ): Fragment {
            val args = Bundle().apply {
                if (startPage != null) {
                    putInt(ARG_START_PAGE, startPage.page)
                }
                putString(ARG_PREV_FRAGMENT, previousFragmentSimpleClassName)
                if (visibleRoutes != null) {
                    putSerializable(ARG_VISIBLE_ROUTE, visibleRoutes)
                }
                if (from != null) {
                    putParcelable(ARG_FROM_LOCATION, from)
                }
                if (to != null) {
                    putParcelable(ARG_TO_LOCATION, to)
                }
                if (settingItemIdentifier != -1) {
                    putInt(ARG_SETTING_ITEM_ID, settingItemIdentifier)
                }
            }
            return UserPreferencesScreen().apply { arguments = args }
        }

        private fun handleProfileClick(
            profileItem: MapLayerAction?,
            screen: UserPreferencesScreen,
            feed: SharingSystemFeed,
            view: View
        ) {
            if (profileItem == null) return
            // Uses the service current at click time, which may have been replaced by a later
            // onAccountItemSelected. Nothing happens without an action or a service.
            val layer = screen.currentLayer ?: return
            val mapLayer = MapBusinessService.getMapLayer(feed)
            layer.performAction(profileItem, mapLayer, null, null, R.string.stats_profile)
        }

        private fun setTranslationOffset(screen: UserPreferencesScreen, offset: Float) {
            screen.translationOffset = offset
        }

        private fun refreshSliderAnimation(screen: UserPreferencesScreen) {
            screen.springToTop()
        }

        @JvmStatic
        fun dismissScreen(screen: UserPreferencesScreen) {
            markDismissed(screen)
        }

        private fun logExit(analyticUtility: AnalyticUtility) {
            analyticUtility.trackEvent(R.string.stats_profile, R.string.stats_options_exit)
        }

        /**
         * Clears isEntering first so springToTop is no longer blocked. It then focuses the start
         * page for accessibility and starts the cell's spring if the cell is already laid out.
         */
        private fun onEnterAnimationEnd(screen: UserPreferencesScreen) {
            screen.isEntering = false
            screen.updateAccessibility(screen.startPage)
            screen.springToTop()
        }

        private fun resetElevation(view: View) {
            view.elevation = 0f
        }

        private fun resetTranslation(view: View) {
            view.translationY = 0f
        }

        private fun applyWindowInsets(
            screen: UserPreferencesScreen,
            view: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val typeMask = WindowInsetsCompat.Type.systemBars()
            val insets = windowInsets.getInsets(typeMask)
            // Stores the bottom system-bar inset; the cell's bottom padding is that inset plus
            // spacing_2x.
            screen.topInset = insets.bottom
            val contentPadding = screen.topInset + screen.getResources().getDimensionPixelSize(
                R.dimen.spacing_2x
            )

            screen.binding.let {
                it.accountFloatingCell.setPadding(0, 0, 0, contentPadding)
            }

            screen.applyBottomPadding()
            // Insets are returned unconsumed, so child views still receive them.
            return windowInsets
        }

        private fun markDismissed(screen: UserPreferencesScreen) {
            screen.isDismissing = true
            screen.screenNavigator.close()
        }
    }
}
