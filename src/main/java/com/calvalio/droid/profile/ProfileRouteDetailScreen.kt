/*
 * Shows the profile detail page for one route, which comes from the fragment arguments together
 * with optional crowdsourced stats and a section mode. onViewCreated builds the view binding, the
 * view model and a list adapter that calls back into this fragment for pin and alert taps.
 * onResume then subscribes to the view model's alert streams, but only after onViewCreated has set
 * the view model. A pin change updates the route's pinned flag, reports analytics and favorite
 * stats, and refreshes the list's first row. An alert tap opens a bottom sheet that shares the
 * same view model.
 */
package com.calvalio.droid.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.profile.adapter.cell.AlertViewHolder
import com.calvalio.droid.profile.adapter.cell.FavoriteViewHolder
import com.calvalio.droid.profile.viewmodel.ProfileRouteDetailViewModel
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.routedetails.AlertSubscriptionBottomSheet
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import com.calvalio.droid.shared.model.stats.StatsManager
import com.calvalio.droid.shared.screen.BaseFragment
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.MessageCellBinding
import com.calvalio.droid.shared.util.TransitConnectivityManager
import io.reactivex.android.schedulers.AndroidSchedulers
import routedetail.ProfileRouteDetailAdapter
import routedetail.RouteDetailItemDecoration

class ProfileRouteDetailScreen : BaseFragment(R.layout.profile_route_detail_screen, R.string.stats_profile),
    FavoriteViewHolder.PinListener, AlertViewHolder.AlertClickListener {
    /**
     * Resolved in onAttach, which the fragment lifecycle runs before onViewCreated reads it.
     */
    lateinit var transitConnectivityManager: TransitConnectivityManager
    lateinit var binding: MessageCellBinding
    lateinit var viewModel: ProfileRouteDetailViewModel
    lateinit var profileRouteDetailAdapter: ProfileRouteDetailAdapter
    var isConnected = true
    var routeStats: CrowdsourceRouteStats? = null
    lateinit var alertSubscriptionObserver: AlertSubscriptionObserver
    lateinit var alertSubscriptionErrorObserver: AlertSubscriptionErrorObserver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        layerService = TransitApp.appComponent.layerServiceProvider.get()
        transitConnectivityManager = TransitApp.appComponent.transitConnectivityManagerProvider.get()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registration is keyed by this fragment's tag, so nothing is unregistered when the
        // tag is null.
        tag?.let { router.unregisterUUID(it) }
    }

    override fun onResume() {
        super.onResume()
        if (!::viewModel.isInitialized) return

        // New observers are created and added to compositeDisposable on every resume. Nothing is
        // subscribed when onViewCreated returned before setting viewModel.
        alertSubscriptionObserver = AlertSubscriptionObserver(this)
        alertSubscriptionErrorObserver = AlertSubscriptionErrorObserver(this)

        viewModel.alertSubscriptionSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(alertSubscriptionObserver).run {
            compositeDisposable.add(alertSubscriptionObserver)
        }
        viewModel.showErrorMessage.observeOn(AndroidSchedulers.mainThread()).subscribe(alertSubscriptionErrorObserver).run {
            compositeDisposable.add(alertSubscriptionErrorObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
            )
        // The binding is built before super.onViewCreated runs. A layout without R.id.recyclerView
        // throws before anything else is set up.
        binding = MessageCellBinding(view as ConstraintLayout, 14, recyclerView)

        super.onViewCreated(view, savedInstanceState)

        // Observed for this view's lifetime. isConnected stays true until the first state
        // arrives.
        transitConnectivityManager.connectivityState.observe(viewLifecycleOwner) { (connected) ->
            isConnected = connected
        }

        val arguments = arguments
        // Without a ROUTE argument the screen navigates back and returns early, leaving viewModel
        // and the adapter uninitialized. The isInitialized check in onResume covers that case.
        if (arguments == null || !arguments.containsKey(Arguments.ROUTE)) {
            navigateBack()
            return
        }

        // Only the top padding changes, to the value from statusBarInset(); the other sides keep
        // their current padding.
        view.setPadding(view.paddingLeft, statusBarInset(), view.paddingRight, view.paddingBottom)

        val route = arguments.getSerializable(Arguments.ROUTE) as NearbyRoute
        // STATS is optional, and routeStats stays null without it. MODE, however, is cast without
        // a presence check, so any bundle that has ROUTE must also carry MODE.
        if (arguments.containsKey(Arguments.STATS)) {
            routeStats = arguments.getParcelable<CrowdsourceRouteStats>(Arguments.STATS)
        }
        val mode = arguments.getSerializable(Arguments.MODE) as SectionMode

        // viewModel is assigned before the adapter is built, and that adapter takes this fragment
        // as its pin and alert listener.
        viewModel = ViewModelProvider(this).get(ProfileRouteDetailViewModel::class.java)
        viewModel.setRoute(route)

        // A local copy of the property is passed, so the adapter receives a fixed, nullable value.
        val routeStats = routeStats
        profileRouteDetailAdapter = ProfileRouteDetailAdapter(route, routeStats, mode, this, this)

        val context = (binding.root as ConstraintLayout).context
        (binding.recyclerView as RecyclerView).addItemDecoration(RouteDetailItemDecoration(context))
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (binding.recyclerView as RecyclerView).adapter = profileRouteDetailAdapter
        profileRouteDetailAdapter.notifyDataSetChanged()

        view.setBackgroundColor(route.color.light)
    }

    /**
     * The bottom sheet receives the view model's current service and the same view model instance,
     * and it is shown under the tag alert_bottom_sheet.
     */
    override fun onAlertClick(view: View, type: NearbyRoute.AlertSubscriptionType) {
        val model = viewModel
        val fragmentManager: FragmentManager? = parentFragmentManager
        if (fragmentManager != null) {
            val bottomSheet = AlertSubscriptionBottomSheet()
            bottomSheet.service = model.service
            bottomSheet.analyticsScreen = R.string.stats_profile
            bottomSheet.viewModel = model
            bottomSheet.show(fragmentManager, "alert_bottom_sheet")
        }
    }

    override fun onPinChanged(view: View, isNowPinned: Boolean) {
        val model = viewModel
        val context = view.context
        (model.service as NearbyRoute?)?.setPinned(isNowPinned)
        val analytics = AnalyticUtility.getInstance(context)
        // service must be non-null here. The tracked event is picked from isPinned after setPinned
        // has run, while the later service action is picked from isNowPinned.
        val service = model.service!!
        analytics.trackEvent(
            R.string.stats_profile,
            if (service.isPinned) R.string.stats_add_favorite else R.string.stats_remove_favorite,
            null,
            analytics.getServiceProperties(service)
        )
        val action = if (isNowPinned) R.string.stats_add_favorite else R.string.stats_remove_favorite
        if (action != 0) {
            AnalyticUtility.getInstance(context).trackServiceAction(model.service, R.string.stats_profile, action)
        }
        StatsManager.getInstance(context).onFavoriteChanged(model.service)
        // Adapter position 0 is redrawn so that it shows the new pinned state.
        profileRouteDetailAdapter.notifyItemChanged(INITIAL_STATE)
    }

    /**
     * Bundle keys for the route (Serializable), the optional stats (Parcelable) and the section
     * mode (Serializable).
     */
    private object Arguments {
        const val ROUTE = "profile.ProfileRouteDetailScreen.route"
        const val STATS = "profile.ProfileRouteDetailScreen.stats"
        const val MODE = "profile.ProfileRouteDetailScreen.mode"
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
