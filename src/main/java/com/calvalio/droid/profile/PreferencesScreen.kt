/*
 * Preferences fragment that shows a slider of three child pages: profile, settings and about, each
 * with a PreferencesTab. onAttach installs a fragment factory so that pages restored by the system
 * get this screen's disposeSignal and are recorded in the weak page references. onViewCreated then
 * reads the arguments and reuses or creates the pages once, and it also pads the pages' lists by
 * the system bar inset. Page changes set accessibility focus, refresh the profile when TransitLib
 * asks for it, and log analytics views. onStop completes the shared disposeSignal.
 */
package com.calvalio.droid.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.calvalio.droid.R
import com.calvalio.droid.about.AboutScreen
import com.calvalio.droid.databinding.UserPreferencesScreenBinding
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.settings.SettingsScreen
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivityViewModel
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService
import com.calvalio.droid.shared.screen.BaseFragment
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.view_model.SharedViewModel
import java.lang.ref.WeakReference
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.roundToInt
import com.calvalio.droid.shared.model.ResponseWrapper
import unnamed.ThemeUtils

class PreferencesScreen : BaseFragment(R.layout.user_preferences_screen, R.string.stats_profile), ViewPager.OnPageChangeListener, SliderCallback {
    /**
     * Index of the page shown when the pages are first set up. The start_page argument overrides
     * it when that argument is present.
     */
    @JvmField
    var startPage = 0
    /**
     * Bottom system bar inset in pixels from the last insets dispatch. It is 0 until the first
     * dispatch arrives.
     */
    private var bottomInset = 0f
    /**
     * Lower bound on the bottom padding of the pages' lists. For example, an inset of 24 and a
     * minimum of 48 give 48.
     */
    var minBottomPadding = 0
    private lateinit var binding: UserPreferencesScreenBinding
    private lateinit var viewModel: SharedViewModel
    var isLoaded: Boolean = false
    /**
     * When set, this changes the toolbar title and is handed to the settings page at the end of
     * onViewCreated.
     */
    private var settingItemId: Int? = null
    @JvmField
    var wasResumed: Boolean = false
    private var layerSource: DefaultActionablePlacemarkService? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    /**
     * One subject per screen instance. It is passed to the profile and settings pages, not to the
     * about page, and is completed in onStop.
     */
    private val disposeSignal = PublishSubject.create<Boolean>()
    /**
     * Pages are held weakly, so get() may return null once a page is collected, and every use here
     * checks for that. It is public because LayerListener reads it.
     */
    var profileFragment: WeakReference<ProfileFragment?> = WeakReference(null)
    private var settingsFragment = WeakReference<SettingsScreen?>(null)
    private var aboutFragment = WeakReference<AboutScreen?>(null)
    private val debugFragment = WeakReference<Fragment?>(null)
    private val layerListener = LayerListener(this, 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = UserPreferencesScreenBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Without an activity, nothing below runs: no arguments are read, no pages are set up and
        // no insets listener is added.
        val file = activity ?: return
        val provider = ViewModelProvider(file)
        val sharedActivityViewModel = provider.get(TransitActivityViewModel::class.java)
        // Reset so that an id from an earlier view creation does not remain when the current
        // arguments lack the key.
        settingItemId = null
        var startingFromPage: String? = null
        var fromLocation: Parcelable? = null
        var toLocation: Parcelable? = null
        // Each key is read only if present. Absent keys leave startPage unchanged and the other
        // values null.
        if (arguments != null) {
            if (requireArguments().containsKey("com.calvalio.droid.profile.UserPreferencesScreen.start_page")) {
                startPage = requireArguments().getInt("com.calvalio.droid.profile.UserPreferencesScreen.start_page")
            }
            if (requireArguments().containsKey("com.calvalio.droid.profile.UserPreferencesScreen.previous_fragment")) {
                startingFromPage = requireArguments().getString("com.calvalio.droid.profile.UserPreferencesScreen.previous_fragment")
            }
            if (requireArguments().containsKey("com.calvalio.droid.profile.UserPreferencesScreen.from_location")) {
                fromLocation = requireArguments().getParcelable("com.calvalio.droid.profile.UserPreferencesScreen.from_location")
            }
            if (requireArguments().containsKey("com.calvalio.droid.profile.UserPreferencesScreen.to_location")) {
                toLocation = requireArguments().getParcelable("com.calvalio.droid.profile.UserPreferencesScreen.to_location")
            }
            if (requireArguments().containsKey("com.calvalio.droid.profile.UserPreferencesScreen.setting_item_id")) {
                settingItemId = requireArguments().getInt("com.calvalio.droid.profile.UserPreferencesScreen.setting_item_id")
            }
        }
        // Top padding of statusBarHeight keeps the content below the status bar. The other sides
        // keep the view's own padding.
        binding.root.setPadding(
            view.paddingLeft,
            statusBarHeight,
            view.paddingRight,
            view.paddingBottom
        )
        // Pages are only set up once, while the slider has none yet
        if (binding.screenSlider.viewPager == null || binding.screenSlider.adapter.count == 0) {
            val context = binding.root.context
            val preferencesTabs: MutableList<PreferencesTab> = ArrayList()
            val pages: MutableList<Fragment> = ArrayList()
            // A page still held, for example one built by the fragment factory during restore, is
            // reused instead of being created again. The order of adds sets the indexes: profile
            // 0, settings 1, about 2, matching PreferencesType and the tabs.
            if (profileFragment.get() != null) {
                pages.add(profileFragment.get()!!)
            } else {
                val profileFragment = ProfileFragment(
                    disposeSignal, this
                )
                this.profileFragment = WeakReference(profileFragment)
                pages.add(profileFragment)
            }
            preferencesTabs.add(PreferencesTab(context, PreferencesType.PROFILE))
            if (settingsFragment.get() != null) {
                pages.add(settingsFragment.get()!!)
            } else {
                // The location arguments must be LatLng or absent, because the cast throws
                // ClassCastException for any other Parcelable.
                val settingsFragment = SettingsScreen(
                    fromLocation as LatLng?,
                    toLocation as LatLng?,
                    disposeSignal
                )
                this.settingsFragment = WeakReference(settingsFragment)
                pages.add(settingsFragment)
            }
            preferencesTabs.add(PreferencesTab(context, PreferencesType.SETTINGS))
            if (aboutFragment.get() != null) {
                pages.add(aboutFragment.get()!!)
            } else {
                val aboutFragment = AboutScreen()
                val bundle = Bundle()
                // The about page gets previous_fragment under its own key, and it is null when the
                // argument was not passed.
                bundle.putString("com.calvalio.droid.about.previous_fragment", startingFromPage)
                aboutFragment.arguments = bundle
                this.aboutFragment = WeakReference(aboutFragment)
                pages.add(aboutFragment)
            }
            preferencesTabs.add(PreferencesTab(context, PreferencesType.ABOUT))
            // Asks the slider to keep as many off-screen pages as there are pages (3), so no page
            // is dropped while another is shown.
            binding.screenSlider.setOffscreenPageLimit(pages.size)
            binding.screenSlider.setPages(pages, preferencesTabs, this)
            binding.screenSlider.setOnPageChangeListener(this)
            // A startPage outside 0..2 logs no view in trackPageView.
            binding.screenSlider.setCurrentPage(startPage)
            binding.screenSlider.setBackgroundColor(ThemeUtils.resolveColor(context, R.attr.colorPrimary))
            binding.screenSlider.setViewPagerBackground(
                ContextCompat.getColor(
                    binding.root.context, R.color.background_level_0
                )
            )
            // The first page view is logged here, and later views are logged from onPageSelected.
            trackPageView(startPage)
        }
        ViewCompat.setOnApplyWindowInsetsListener(
            view
        ) { _: View?, insets: WindowInsetsCompat ->
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom.toFloat()
            applyBottomPadding()
            insets
        }
        val itemId = settingItemId
        if (itemId != null) {
            // If the settings page reference is empty, the id is not delivered to the page, but it
            // still changes the toolbar title.
            settingsFragment.get()?.settingItemId = itemId
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = TransitApp.appComponent
        // Dependencies come from the app component before any view exists, so onViewCreated and
        // the page callbacks can use them.
        core = component.coreProvider.get()
        viewModel = component.sharedViewModelProvider.get()
        // The pages take this screen's subject and the screen itself, so the pages the activity restores
        // (as it is recreated, in a new theme) are made here as onViewCreated makes them, and kept for it.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                // Each restored page also replaces its weak reference, so onViewCreated's reuse
                // branch takes it and does not add a second page.
                ProfileFragment::class.java.name -> ProfileFragment(disposeSignal, this@PreferencesScreen).also { profileFragment = WeakReference(it) }
                // The locations are read from this screen's arguments when the page is
                // instantiated, with the same keys as onViewCreated.
                SettingsScreen::class.java.name -> SettingsScreen(
                    arguments?.getParcelable<Parcelable>("com.calvalio.droid.profile.UserPreferencesScreen.from_location") as LatLng?,
                    arguments?.getParcelable<Parcelable>("com.calvalio.droid.profile.UserPreferencesScreen.to_location") as LatLng?,
                    disposeSignal
                ).also { settingsFragment = WeakReference(it) }
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    override fun getToolbarId(): Int {
        // A setting item id replaces the base toolbar title with a fixed string.
        return if (settingItemId != null) {
            R.string.stats_property_settings_source_crowded_banner
        } else toolbarId
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        val page = binding.screenSlider.page
        // Only the page on screen receives the result. On the about page, or any other index, the
        // result is not forwarded.
        if (page == PreferencesType.SETTINGS.page) {
            settingsFragment.get()?.onActivityResult(i, i2, intent)
        } else if (page == PreferencesType.PROFILE.page) {
            profileFragment.get()?.onActivityResult(i, i2, intent)
        }
    }

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
    override fun onPageSelected(i: Int) {
        // The profile reloads on selecting page 0 only while TransitLib reports that it needs a
        // refresh.
        if (i == 0 && TransitLib.getInstance(context).profileNeedsRefresh) {
            profileFragment.get()?.refreshProfile()
        }
        var view: View? = null
        var contentDescription: String? = null
        when (i) {
            0 -> {
                contentDescription = getString(R.string.profile)
                view = profileFragment.get()?.view
            }

            1 -> {
                contentDescription = getString(R.string.settings)
                view = settingsFragment.get()?.view
            }

            2 -> {
                contentDescription = getString(R.string.app_name)
                view = aboutFragment.get()?.view
            }

            3 -> {
                contentDescription = "Debug"
                view = debugFragment.get()?.view
            }

            else -> {
            }
        }
        // A page with a view gets its description and an accessibility focus event, so screen
        // readers announce it. The view is still logged when the page has no view.
        if (view != null) {
            view.contentDescription = contentDescription
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
        trackPageView(i)
    }

    override fun onPageScrollStateChanged(i: Int) {}
    override fun clearRouterTag() {
        val libInstance = TransitLib.getInstance(context)
        // TransitLib is told that the preferences closed, and the exit is logged, before the base
        // class clears the tag.
        libInstance.onPreferencesClosed()
        val analyticUtility = AnalyticUtility.getInstance(activity)
        // The recovered code logs a merged analytics lambda (sydeto c_2, case 2) whose body is not in the tree;
        // the profile's options-exit event stands for it (our guess).
        analyticUtility.logEvent(R.string.stats_profile, R.string.stats_options_exit)
        super.clearRouterTag()
    }

    override fun onDestroy() {
        val tag = tag
        // An untagged screen reports nothing to RouterService.
        if (tag != null) {
            RouterService.didDismiss(tag)
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Subscribers of disposeSignal receive completion here, and a completed PublishSubject
        // emits no further items.
        disposeSignal.onComplete()
        // Null-safe, so a screen with no layer source skips the removal.
        layerSource?.removeListener(layerListener)
    }

    private fun trackPageView(i: Int) {
        // -1 means no event. Indexes 0, 1 and 2 map to view events, and any other index, such as
        // 3, logs nothing.
        var i2 = -1
        when (i) {
            0 -> i2 = R.string.stats_options_view_profile
            1 -> i2 = R.string.stats_options_view_settings
            2 -> i2 = R.string.stats_options_view_about
        }
        if (i2 != -1) {
            AnalyticUtility.getInstance(context).trackView(0, i2)
        }
    }

    fun applyBottomPadding() {
        // Rounds the inset and takes the larger of it and the minimum. For example, an inset of
        // 47.6 rounds to 48, and with a minimum of 56 the padding is 56.
        val p = max(bottomInset.roundToInt(), minBottomPadding)
        // Each page's list gets only its bottom padding changed. A page whose reference or binding
        // is null is skipped.
        val rv = profileFragment.get()?.binding?.recyclerView
        rv?.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, p)
        val rv2 = settingsFragment.get()?.binding?.recyclerView
        rv2?.setPadding(rv2.paddingLeft, rv2.paddingTop, rv2.paddingRight, p)
        val elv = aboutFragment.get()?.binding?.e
        elv?.setPadding(elv.paddingLeft, elv.paddingTop, elv.paddingRight, p)
    }

    companion object {
        const val DEFAULT_START_PAGE = 0
    }

    enum class PreferencesType(var page: Int) {
        /**
         * These page numbers match the order of pages in onViewCreated and the indexes used in
         * onPageSelected and trackPageView.
         */
        PROFILE(0), SETTINGS(1), ABOUT(2), DEBUG(3);
    }
}

/** Hears the results of the layer the screen listens to: any result may change the profile, so its page is loaded again. */
private class LayerListener(private val screen: PreferencesScreen, private val kind: Int) : unnamed.LayerListener {
    override fun onLayerResult(response: ResponseWrapper) {
        // Every result triggers a refresh regardless of its content, and nothing happens if the
        // profile page is gone.
        screen.profileFragment.get()?.refreshProfile()
    }
}

/** The screen whose slider shows fragment pages: they are its child fragments. */
interface SliderCallback

/**
 * The preferences slider's tab of one page: the page's icon, named for screen readers, over a bar
 * that shows while the page is the one selected (the icon is white then, faded otherwise).
 */
class PreferencesTab(context: Context, val type: PreferencesScreen.PreferencesType) : LinearLayout(context) {
    private val icon: ImageView
    private val activeIndicator: View

    init {
        // The layout is inflated into this tab, so the views found below are its children.
        LayoutInflater.from(context).inflate(R.layout.settings_page_indicator, this)
        icon = findViewById(R.id.image_indicator)
        activeIndicator = findViewById(R.id.active_indicator)
        val (drawable, name) = when (type) {
            PreferencesScreen.PreferencesType.PROFILE -> R.drawable.ic_segmented_control_profile to R.string.profile
            PreferencesScreen.PreferencesType.SETTINGS -> R.drawable.slider_icon to R.string.settings
            PreferencesScreen.PreferencesType.ABOUT -> R.drawable.ic_segmented_control_options to R.string.app_name
            // DEBUG reuses the app_name string, so screen readers announce it the same as ABOUT.
            PreferencesScreen.PreferencesType.DEBUG -> R.drawable.ic_debug to R.string.app_name
        }
        icon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        icon.contentDescription = context.getString(name)
        // This calls the override below, so the tab starts with the faded icon and a transparent
        // bar. It must come after icon and activeIndicator are assigned.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Selected uses white for both the icon and the bar. Unselected fades the icon to
        // white_trans_80 and makes the bar transparent.
        val color = ContextCompat.getColor(context, if (selected) R.color.white else R.color.white_trans_80)
        // SRC_IN tints the icon's own shape with the colour and leaves its transparent areas
        // clear.
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        activeIndicator.setBackgroundColor(if (selected) color else ContextCompat.getColor(context, R.color.transparent))
    }
}
