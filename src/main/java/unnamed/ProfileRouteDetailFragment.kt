/*
 * Shows the statistics list for one route in a RecyclerView, or closes itself when no route
 * reference was passed. onAttach takes the connectivity manager from the app component before
 * onViewCreated observes it. onViewCreated reads the route, the optional stats and the mode from
 * the arguments, then sets up the view model, adapter and list. onResume redraws one item when the
 * view model asks for a refresh, and onDestroy tells the router the screen is gone.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.profile.viewmodel.ProfileRouteDetailViewModel
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.shared.util.TransitConnectivityManager
import androidx.core.view.ViewCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import sydeto.java.src.ColorPair

class ProfileRouteDetailFragment :
    BaseProfileFragment(R.layout.profile_route_detail_screen, R.string.stats_profile) {
    lateinit var transitConnectivityManager: TransitConnectivityManager
    lateinit var binding: CodecPair
    lateinit var profileRouteDetailAdapter: RouteCrowdsourceAdapter
    lateinit var viewModel: ProfileRouteDetailViewModel
    /**
     * Stays null when the arguments carry no stats, and the adapter is then built with null.
     */
    var routeStats: CrowdsourceRouteStats? = null
    /**
     * Registered as a field so it exists before the fragment is created, which AndroidX requires
     * for result launchers.
     */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), TaggedResultCallback(this, 25.toByte()))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val components = TransitApp.appComponent
        appComponent = components.tripPlannerProvider.get()
        transitConnectivityManager =
            (components.connectivityManagerProvider as javax.inject.Provider<*>).get() as TransitConnectivityManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment added without a tag skips the router call.
        val screenTag = tag
        if (screenTag != null) {
            RouterService.didDismiss(screenTag)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is never set when onViewCreated closed the screen, hence the initialized
        // check. Clearing the flag makes each refresh request redraw only once.
        if (this::viewModel.isInitialized && viewModel.needsRefresh) {
            profileRouteDetailAdapter.notifyItemChanged(3)
            viewModel.needsRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the list the method logs and returns before super.onViewCreated, so nothing
        // below runs.
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView == null) {
            Logger4.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
            return
        }
        // Later code reads the root as binding.first and the list as binding.second.
        binding = CodecPair(view as ConstraintLayout, recyclerView, 4.toByte())
        super.onViewCreated(view, savedInstanceState)
        transitConnectivityManager.connectivityState.observe(
            viewLifecycleOwner,
            ObserverAdapter(ConnectivityObserver(this, 19.toByte()), 3.toByte())
        )
        val arguments = arguments
        if (arguments != null && arguments.containsKey("profile.ProfileRouteDetailScreen.route_cpp_ref")) {
            val rootView = (binding.first as ConstraintLayout).rootView
            ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsPaddingListener(view, 3.toByte()))
            // The route is rebuilt from the long reference stored in the arguments.
            val route = NearbyRoute.fromCppRef(arguments.getLong("profile.ProfileRouteDetailScreen.route_cpp_ref"))
            if (arguments.containsKey("profile.ProfileRouteDetailScreen.stats")) {
                routeStats = arguments.getParcelable<CrowdsourceRouteStats>("profile.ProfileRouteDetailScreen.stats")
            }
            // The mode argument is required: a missing key makes this cast throw.
            val mode = arguments.getSerializable("profile.ProfileRouteDetailScreen.mode") as SectionMode

            // Scoped to this fragment, so the same view model, with its needsRefresh flag, comes
            // back after a configuration change.
            viewModel = ViewModelProvider(this).get(ProfileRouteDetailViewModel::class.java)
            viewModel.setRoute(route)
            profileRouteDetailAdapter = RouteCrowdsourceAdapter(route, routeStats, mode, this, this)

            val root = binding.first as ConstraintLayout
            val list = binding.second as RecyclerView
            val context = root.context
            root.tag = "ProfileRouteDetailScreen"
            val decoration = SpacingItemDecoration()
            decoration.spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_12)
            list.addItemDecoration(decoration)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = profileRouteDetailAdapter
            profileRouteDetailAdapter.notifyDataSetChanged()
            view.setBackgroundColor(route.getTheme(ColorPair.Original_NeonBG80.ordinal).get(context))
        } else {
            // Without a route reference there is nothing to show.
            closeScreen()
        }
    }

    /** Takes this screen off its fragment stack, as back does. */
    private fun closeScreen() {
        // popBackStack only queues the pop; the fragment goes when the manager next runs its
        // pending transactions.
        parentFragmentManager.popBackStack()
    }
}
