/*
 * Shows the user's profile as a list of sections in a RecyclerView, with a spinning progress image
 * while data loads. ProfileViewModel supplies section items and an account item through LiveData.
 * The screen submits the sections to ProfileAdapter and passes the account item to the
 * AccountCellListener. Account change events, connectivity changes, map layer action results and
 * pull-to-refresh all trigger a reload. loadProfile fetches fresh data, while reloadProfile only
 * rebuilds sections after a load has completed. The subscription and layer observers added in
 * onViewCreated are removed in onDestroyView.
 */
package com.calvalio.droid.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import adapter.ProfileAdapter
import com.calvalio.droid.R
import com.calvalio.droid.profile.viewmodel.ProfileViewModel
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.royale.AvatarPickerScreen
import com.calvalio.droid.royale.UpsellScreen
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.layer.CarActionResult
import com.calvalio.droid.shared.layer.MapLayerHandler
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.TransitAccountSectionItem
import com.calvalio.droid.shared.model.cpp.UserProfileSectionAnnouncements
import com.calvalio.droid.shared.model.cpp.UserProfileSectionRewardsStats
import com.calvalio.droid.shared.screen.BaseFragment
import com.calvalio.droid.shared.ui.TransitRouteCell
import com.calvalio.droid.shared.util.TransitConnectivityManager
import com.calvalio.droid.shared.view_model.TransitLocationViewModel
import com.calvalio.droid.ticketing.TicketingController
import databinding.AnswerBinding
import drawable.ProgressDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

class ProfileScreen(
    val refreshSettings: PublishSubject<Boolean?>,
    private val listener: AccountCellListener
) : BaseFragment(R.layout.screen_profile, R.string.stats_profile),
    TransitRouteCell.RefreshObserver {
    lateinit var binding: AnswerBinding
    lateinit var transitLocationViewModel: TransitLocationViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var profileAdapter: ProfileAdapter
    private lateinit var transitConnectivityManager: TransitConnectivityManager
    private var refreshSubscription: Disposable? = null
    /**
     * Remembered so that reloadProfile rebuilds sections with the mode last passed to
     * setSectionMode, even if that call came while no activity was attached.
     */
    private var sectionMode: SectionMode = SectionMode.MONTHLY
    /**
     * Lives on the fragment instance rather than the view, so the rewards stats PRELOAD is sent at
     * most once, even when the view is recreated.
     */
    private var statsPreloaded = false

    init {
        screenFlag = false
    }

    /**
     * Reloads the profile after an action result on any map layer. onDestroyView removes this same
     * instance from the layers it was added to.
     */
    private val layerListener = object : MapLayerHandler.MapLayerObserver {
        override fun onActionResult(
            feed: MapLayer,
            placemark: MapLayerPlacemark?,
            result: CarActionResult
        ) {
            reloadProfile()
        }

        override fun onLayerChanged(rootFeedId: MapLayer?, context: Any?) = Unit
    }

    /**
     * Does nothing unless attached to a TransitActivity. It leaves the spinner alone, so any
     * spinner shown earlier stays until sectionItems emits.
     */
    fun loadProfile() {
        (activity as? TransitActivity)?.let { activity ->
            profileViewModel.loadProfileData(activity)
        }
    }

    fun setSectionMode(mode: SectionMode) {
        sectionMode = mode
        (activity as? TransitActivity)?.let { activity ->
            profileViewModel.populateSections(activity, mode)
        }
    }

    /**
     * The spinner is shown before the timestamp check. If no load has finished yet (timestamp 0),
     * it stays visible until the pending load emits sectionItems.
     */
    fun reloadProfile() {
        (activity as? TransitActivity)?.let { activity ->
            setLoading(true)
            // Sections are only repopulated once the profile has been loaded
            if (profileViewModel.lastLoadTimestamp != 0L) {
                profileViewModel.populateSections(activity, sectionMode)
            }
        }
    }

    /**
     * The ProgressDrawable is built on the first call that shows loading and is reused afterwards.
     * It is sized to a square of progress_size pixels.
     */
    fun setLoading(isLoading: Boolean) {
        val loading = binding.loading as ImageView
        var progress = loading.drawable as ProgressDrawable?
        if (isLoading) {
            if (progress == null) {
                val width = loading.resources.getDimension(R.dimen.progress_width)
                progress = ProgressDrawable(
                    loading.context,
                    ContextCompat.getColor(loading.context, R.color.white),
                    width
                )
                val size = loading.resources.getDimension(R.dimen.progress_size).toInt()
                progress.setBounds(0, 0, size, size)
                loading.setImageDrawable(progress)
            }
            loading.visibility = View.VISIBLE
            progress.start()
        } else {
            // progress can still be null here if loading was never shown, hence the safe call.
            progress?.stop()
            loading.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val activity = activity
        // Only request code 91 is handled, and resultCode is ignored. The ticketing controller's
        // pending layer is reloaded when one exists.
        if (activity != null && requestCode == 91) {
            val controller = TicketingController.getInstance(activity)
            val layer = controller.pendingLayer
            if (layer != null) {
                controller.reloadLayer(layer)
            }
        }
    }

    /**
     * Dependencies are resolved here so they are ready before onViewCreated uses
     * transitConnectivityManager and transitLocationViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = TransitApp.appComponent
        navigationHelper = component.navigationHelperProvider.get()
        transitConnectivityManager = component.connectivityManagerProvider.get()
        transitLocationViewModel = component.locationViewModelProvider.get()
    }

    /**
     * Mirrors the registrations in onViewCreated, so a recreated view does not add layerListener a
     * second time or keep an old subscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshSubscription?.dispose()
        (activity as? TransitActivity)?.let {
            for (layer in MapBusinessService.allLayers(it)) {
                layer.removeObserver(layerListener)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assembled by hand. A missing content or loading view throws an exception
        // that names the resource.
        val content = ViewBindings.findChildViewById<RecyclerView>(view, R.id.content)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.content))
            )
        val loading = ViewBindings.findChildViewById<ImageView>(view, R.id.loading)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loading))
            )
        val root = view as FrameLayout
        binding = AnswerBinding(
            root,
            content,
            loading,
            root,
            13
        )
        super.onViewCreated(view, savedInstanceState)

        // The adapter outlives the view and keeps its list. Because of this, itemCount is non-zero
        // when the view is recreated, and the screen then takes the reloadProfile branch below.
        if (!this::profileAdapter.isInitialized) {
            profileAdapter = ProfileAdapter(this).apply {
                avatarClickListener = object : StatisticsViewHolder.AvatarClickListener {
                    override fun onAvatarClick() {
                        RouterService.routeToAvatarPickerScreen(
                            AvatarPickerScreen.AnalyticSource.PROFILE.ordinal
                        )
                    }
                }

                analyticsListener = object : ProfileRoyaleViewHolder.AnalyticsListener {
                    override fun trackAdClick(analyticSource: UpsellScreen.AnalyticSource, buttonLabel: String) {
                        this@ProfileScreen.navigationHelper.showUpsell(analyticSource, buttonLabel)
                    }
                }

                announcementClickListener = object : ProfileAnnouncementsViewHolder.AnnouncementClickListener {
                    override fun onAnnouncementClick(items: UserProfileSectionAnnouncements) {
                        RouterService.routeToAnnouncementsScreen(items.screenContextId)
                    }
                }
            }
        }

        // Scoped to this fragment, so the same view model, with its lastLoadTimestamp, is returned
        // across view recreation.
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]

        // Runs while the view exists. Each location emission updates the adapter and redraws only
        // rows of view type 0 or 3. For example, with five rows where only rows 1 and 4 have those
        // types, two notifyItemChanged calls are made.
        viewLifecycleOwner.lifecycleScope.launch {
            transitLocationViewModel.locationFlow().collect {
                profileAdapter.location = it
                for (i in 0 until profileAdapter.itemCount) {
                    when (profileAdapter.getItemViewType(i)) {
                        0, 3 -> { profileAdapter.notifyItemChanged(i) }
                    }
                }
            }
        }

        // When no TransitActivity is attached, the whole update is skipped, including hiding the
        // spinner.
        profileViewModel.sectionItems.observe(viewLifecycleOwner) { profileItems ->
            val transitActivity = activity as? TransitActivity ?: return@observe
            setLoading(false)
            profileAdapter.submitList(profileItems)
            (binding.content as RecyclerView).invalidate()

            for (item in profileItems) {
                val rewardsStats = item as? UserProfileSectionRewardsStats
                // Once statsPreloaded is true, feed is null for every later item. So only the
                // first rewards stats section with a feed is preloaded, even if the list holds
                // several.
                val feed = if (statsPreloaded) null else rewardsStats?.feed

                if (feed != null) {
                    MapBusinessService.layerForFeed(feed.identifier, transitActivity)
                        .performAction(
                            R.string.stats_profile,
                            MapLayer(feed),
                            MapLayerAction(ActionType.PRELOAD),
                            null
                        )
                    statsPreloaded = true
                }
            }
        }

        profileViewModel.transitAccountItem.observe(viewLifecycleOwner) { item: TransitAccountSectionItem ->
            listener.bindAccountCell(item)
        }

        // Keyed by the view model's hash code. Each account change event runs a full loadProfile
        // on the main thread.
        refreshSubscription = profileViewModel.firestoreService.observeAccountChanges(profileViewModel.hashCode())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadProfile() }

        // LiveData delivers its current value when observation starts, so a reload can also run
        // right here.
        transitConnectivityManager.connectivity.observe(viewLifecycleOwner) {
            reloadProfile()
        }

        (activity as? TransitActivity)?.let {
            for (layer in MapBusinessService.allLayers(it)) {
                layer.addObserver(layerListener)
            }
        }

        view.contentDescription = getString(R.string.profile)

        val recycler = binding.content as RecyclerView
        // The adapter is only set when it differs, which avoids a full rebind when the view is
        // recreated.
        if (recycler.adapter != profileAdapter) {
            recycler.adapter = profileAdapter
        }

        val animator = recycler.itemAnimator
        if (animator is SimpleItemAnimator) {
            // With change animations off, the frequent notifyItemChanged calls from location
            // updates redraw rows in place without a cross-fade.
            animator.supportsChangeAnimations = false
        }

        // An empty adapter means no data has been shown yet, so a full load runs. Otherwise the
        // sections are rebuilt from the data already loaded.
        if (profileAdapter.itemCount == 0)
            loadProfile()
        else
            reloadProfile()
    }

    /**
     * Ignored while the fragment is not added. Otherwise it reloads the profile and also signals
     * refreshSettings with true.
     */
    override fun onRefresh() {
        if (isAdded) {
            reloadProfile()
            refreshSettings.onNext(true)
        }
    }

    /**
     * Called with the account item every time the view model emits it.
     */
    interface AccountCellListener {
        fun bindAccountCell(item: TransitAccountSectionItem)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
