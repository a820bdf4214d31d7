/*
 * Shows the settings screen as one flat RecyclerView list of section headers and their items,
 * fetched from SettingsViewModel for the two optional locations. onViewCreated must run first: it
 * binds the views, gets the view model and sets up the adapter, layout manager and scroller that
 * onStart and onResume read. onStart subscribes to the adapter's click streams and sends each
 * click to the setting service, a dialog or navigation. Most handlers then push true into the view
 * model's settingsChangedSubject. Sections are reloaded on every resume and whenever
 * refreshSettingsSubject emits while the screen is started.
 */
package com.calvalio.droid.settings

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.gms.maps.model.LatLng
import com.calvalio.droid.R
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.royale.AppThemePickerScreen
import com.calvalio.droid.royale.UpsellScreen
import com.calvalio.droid.settings.adapter.SettingAdapter
import com.calvalio.droid.settings.service.SettingService
import com.calvalio.droid.settings.view_model.SettingsViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.AnalyticsSource
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SettingItem
import com.calvalio.droid.shared.screen.BaseFragment

import databinding.AvatarSectionBinding
import bindings.HiddenTitleCellBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Both locations are passed to getSections on every reload, and either may be null.
 */
class SettingsScreen(
    private val firstLocation: LatLng?,
    private val secondLocation: LatLng?,
    private val refreshSettingsSubject: PublishSubject<Boolean>
) : BaseFragment(R.layout.settings_screen, 0) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned by hand in onViewCreated; reading it earlier throws, as it is lateinit.
     */
    lateinit var binding: AvatarSectionBinding
    /**
     * Created only once, so the same adapter, with its items, is reused when the fragment's view
     * is recreated.
     */
    internal lateinit var settingAdapter: SettingAdapter
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Holds only the newest reload subscription, so starting a reload can cancel a result that is
     * still pending.
     */
    private var reloadDisposable: Disposable? = null
    internal lateinit var scroller: TopSnapScroller
    /**
     * Filled in onStop from the layout manager's saved state; it stays null until the first stop.
     */
    internal var savedLayoutState: Parcelable? = null
    /**
     * Kept so that a second theme click cannot open another dialog while one is showing.
     */
    private var dialog: AlertDialog? = null

    internal var linearLayoutManager: LinearLayoutManager? = null
    /** The setting the screen was opened for; the list scrolls to it once it is shown. */
    var settingItemId: Int? = null
    /** Nothing reads it yet. */
    private var isRefreshEnabled = true
    /**
     * Fetched from the provider on each access, not cached.
     */
    private val navigationHelper get() = TransitApp.appComponent.navigationHelperProvider.get()
    private var scrollPosition: Int? = null

    init {
        isRefreshEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Sections are fetched again on every resume, including the first one.
        reloadSections()
    }

    override fun onStart() {
        super.onStart()
        // One io scheduler serves both debounced streams below.
        val io = Schedulers.io()

        // The debounce lets only the last click of a burst through. Two clicks 100 ms apart give
        // one event for the second click, 300 ms after it.
        settingAdapter.detailClicks.let { subject ->
            val disposable = subject
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io)
                .subscribe { item ->
                    val model = settingsViewModel
                    // A null item changes no setting, but the refresh flags below are still set.
                    if (item != null) {
                        // The unit item is recognised by its localised title and handled here, not
                        // by the setting service. Any check mode other than UnChecked counts as
                        // checked. UnChecked stores false under "useImperialSystem" and calls
                        // changeTransitLibUnitSystem(true).
                        if (model.getApplication<Application>().baseContext.getString(R.string.use_metric_system) == item.title) {
                            val checked = item.checkMode != SettingItem.CheckMode.UnChecked
                            model.preferences.edit().putBoolean("useImperialSystem", checked).apply()
                            TransitLib.changeTransitLibUnitSystem(!checked)
                        } else {
                            val settingService = model.settingService
                            // subscribe() is given no scheduler, so the toggle runs at once on the
                            // main thread, where observeOn delivered the click.
                            RxJavaPlugins.onAssembly(CompletableCreate { emitter ->
                                SettingService.toggleSettingItem(settingService, item, emitter)
                                emitter.onComplete()
                            }).subscribe()
                        }
                        model.settingsChangedSubject.onNext(true)
                    }
                    // Both flags are set after every detail click that passes the debounce.
                    TransitLib.getInstance(context).needsRefresh = true
                    TransitLib.getInstance(context).needsReload = true
                }
            disposables.add(disposable)
        }
        disposables.add(
            settingAdapter.themePolicyClicks.observeOn(AndroidSchedulers.mainThread()).subscribe { settingItem ->
                val activity = activity as AppCompatActivity?
                if (activity != null) {
                    // menuIndex preselects the current policy in the choice list.
                    val themePolicy = TransitLib.getThemePolicy()
                    if (dialog?.isShowing != true) {
                        val materialAlertDialogBuilder =
                            AlertDialog.Builder(activity, R.style.TransitDialogStyle)
                        materialAlertDialogBuilder.setCancelable(true)
                        materialAlertDialogBuilder.setSingleChoiceItems(
                            R.array.theme_policy,
                            themePolicy.menuIndex,
                        ) { dialog, position ->
                            settingsViewModel.setThemePolicy(position)
                            dialog.dismiss()
                            activity.recreate()
                        }
                        materialAlertDialogBuilder.setTitle(R.string.android_theme_settings_title)
                        // A null listener makes Cancel just dismiss the dialog.
                        materialAlertDialogBuilder.setNegativeButton(R.string.cancel, null)
                        dialog = materialAlertDialogBuilder.show()
                    }
                }
            })
        disposables.add(
            settingAdapter.accentClicks.observeOn(AndroidSchedulers.mainThread()).subscribe { settingItem ->
                if (TransitLib.isSubscribedToRoyale())
                    RouterService.routeToAppThemePickerScreen(
                        AppThemePickerScreen.AnalyticSource.SETTINGS.ordinal)
                else {
                    navigationHelper.showUpsell(UpsellScreen.AnalyticSource.SETTINGS)
                }
            })
        disposables.add(
            settingAdapter.itemClicks.observeOn(AndroidSchedulers.mainThread()).subscribe { settingItem ->
                val model = settingsViewModel
                val settingService = model.settingService
                // Same synchronous pattern as the detail toggle, here to expand or collapse a
                // section.
                RxJavaPlugins.onAssembly(CompletableCreate { emitter ->
                    SettingService.toggleExpandedItem(settingService, settingItem, emitter)
                    emitter.onComplete()
                }).subscribe()
                model.settingsChangedSubject.onNext(true)
            })
        // A network preview card's button: its action goes to the engine for the card's setting.
        disposables.add(
            settingAdapter.networkPreviewActions.observeOn(AndroidSchedulers.mainThread()).subscribe { (settingItem, action) ->
                val model = settingsViewModel
                val settingService = model.settingService
                // Unlike the other two service calls, this lambda does not complete the emitter;
                // that is left to performUserAction.
                RxJavaPlugins.onAssembly(CompletableCreate { emitter ->
                    SettingService.performUserAction(settingService, settingItem, action, emitter)
                }).subscribe()
                model.settingsChangedSubject.onNext(true)
            })
        // Location clicks are debounced over 500 ms, so only the last click of a burst is handled.
        disposables.add(
            settingAdapter.locationClicks
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io)
                .subscribe { placemark ->
                    if (placemark.getMissingFavoriteType() == Placemark.FavoriteType.NONE && placemark.getLocationType() != Placemark.LocationType.UNKNOWN) {
                        // This branch runs only when no favorite type is missing and the location
                        // type is known. The dialog opens only inside a TransitActivity, and its
                        // callbacks are empty, so the result is ignored.
                        val context = context
                        if (context is TransitActivity) {
                            navigationHelper.showSaveFavorite(placemark, object : CppValueCallback<Placemark?> {
                                override fun onError(error: Throwable?) {}
                                override fun onResponse(response: Placemark?) {}
                            })
                        }
                    } else {
                        // This also covers a placemark with missing type NONE whose location type
                        // is UNKNOWN; then NONE's ordinal is sent.
                        RouterService.routeToAddFavorite(
                            AnalyticsSource.Source.PROFILE.ordinal,
                            placemark.getMissingFavoriteType().ordinal,
                            false,
                        )
                    }
                })
        // Remote changes are keyed by the view model's hashCode, and each change marks the
        // settings as changed.
        settingsViewModel.let {
            disposables.add(
                it.firestoreService.observeChanges(it.hashCode())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        settingsViewModel.settingsChangedSubject.onNext(true)
                    })
        }
        // No observeOn here, so the reload is started on whatever thread emits; its result is
        // still handled on the main thread.
        disposables.add(
            refreshSettingsSubject.subscribe {
                reloadSections()
            })
    }

    private fun reloadSections() {
        // Cancels the previous fetch, so an older result cannot overwrite a newer one.
        reloadDisposable?.dispose()
        val disposable = settingsViewModel.getSections(firstLocation, secondLocation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sections ->
                val adapter = settingAdapter
                // The flat list is rebuilt from scratch. Each section header is added, then
                // insertIndex is set to the slot right after it before the section's items go to
                // insertItems.
                adapter.objects = ArrayList()
                for (section in sections) {
                    adapter.objects.add(section)
                    adapter.insertIndex = adapter.objects.size
                    // Items are cast without a check; a section with null items adds only its
                    // header.
                    section.items?.let { @Suppress("UNCHECKED_CAST") adapter.insertItems(it as ArrayList<SettingItem>, 0) }
                }
                // The whole list is redrawn, and each reload attaches a fresh
                // SettingsLayoutListener to the list's view tree.
                adapter.notifyDataSetChanged()
                (binding.recyclerView as RecyclerView).viewTreeObserver.addOnGlobalLayoutListener(
                    SettingsLayoutListener(binding, this@SettingsScreen))
            }
        // The subscription is also kept in the shared set, not only in reloadDisposable.
        disposables.add(disposable)
        reloadDisposable = disposable
    }

    override fun onStop() {
        super.onStop()
        // The layout manager's state, including scroll position, is saved on each stop.
        savedLayoutState = (binding.recyclerView as RecyclerView).layoutManager?.onSaveInstanceState()
    }

    /**
     * The view binding is built by hand. If a required child view is missing, this throws a
     * NullPointerException naming its resource.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracks which lookup failed. If about_powered_by is missing, the error names it; if it is
        // present but recycler_view is missing, the error names recycler_view.
        var missingId = R.id.about_powered_by
        val aboutPoweredByView = ViewBindings.findChildViewById<View>(view, R.id.about_powered_by)
        if (aboutPoweredByView != null) {
            val aboutPoweredBy = HiddenTitleCellBinding.bind(aboutPoweredByView)
            missingId = R.id.recycler_view
            val listView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            if (listView != null) {
                binding = AvatarSectionBinding(
                    view as LinearLayout,
                    aboutPoweredBy,
                    listView,
                    view,
                    10,
                )

                // super runs only after binding is set; the failure path throws before ever
                // reaching it.
                super.onViewCreated(view, savedInstanceState)
                // With no context this returns early, leaving the view model and adapter unset for
                // later callbacks.
                val context = context ?: return
                settingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
                // Stable ids let the list match rows across the full refreshes in reloadSections.
                if (!::settingAdapter.isInitialized) {
                    settingAdapter = SettingAdapter(context)
                    settingAdapter.setHasStableIds(true)
                }
                val recyclerView = binding.recyclerView as RecyclerView
                recyclerView.adapter = settingAdapter
                val container = binding.container as LinearLayout
                container.contentDescription = getString(R.string.settings)
                // A new scroller and layout manager are made for each created view.
                scroller = TopSnapScroller(view.context)
                linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

                recyclerView.layoutManager = linearLayoutManager

                val mgr = container.context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                        as AccessibilityManager
                // Only services that give spoken feedback, such as screen readers, turn the item
                // animations off.
                if (mgr.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                        .isNotEmpty()
                ) {
                    // For accessibility, disable recycler view animations.
                    recyclerView.itemAnimator = null
                }
                return
            }
        }
        // Reached only when one of the two lookups above found nothing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


}
