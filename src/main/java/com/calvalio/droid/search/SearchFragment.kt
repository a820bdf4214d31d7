/*
 * Shows search results in a single RecyclerView and turns the search view model's event streams
 * into navigation, dialogs and permission prompts. The companion factories store one argument key,
 * and createProtocolViewModel reads it to choose which load call starts the view model.
 * viewModelIsReadyForSubscribe then subscribes on the main thread. Section emissions are flattened
 * by applySections into the adapter's list, and the other streams hide the loader and open
 * screens, sheets or dialogs. The height published by an activity-scoped ScheduleHeightViewModel
 * decides whether a trailing empty item is shown. The host wires itself in through
 * setTripPlanningResult, setOpenTripPlan and getUserTouchObservable, and drives the search through
 * search, selectSearchMode, resetSearch and setLoading.
 */
package com.calvalio.droid.search

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.ui.actionsheet.ActionSheet
import com.calvalio.droid.R
import com.calvalio.droid.nearby.service.PredictionBusinessService
import com.calvalio.droid.search.adapter.SearchAdapter
import com.calvalio.droid.search.viewmodel.SearchViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.core.Navigator
import com.calvalio.droid.shared.activity.ScheduleHeightViewModel
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.activity.TransitFragmentActivity
import com.calvalio.droid.shared.dialog.SaveLocationDialog
import com.calvalio.droid.shared.model.cpp.NearbyRideshare
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.riding.RideshareTripPlanResponse
import com.calvalio.droid.shared.model.cpp.riding.TripPlan
import com.calvalio.droid.shared.model.cpp.search.SearchSection
import com.calvalio.droid.shared.screen.BasicViewModuleBaseScreen
import com.calvalio.droid.shared.screen.SelectLocationScreen
import com.calvalio.droid.shared.util.InsetUtils
import com.calvalio.droid.shared.util.PermissionUtility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.simple_recycler_view.*

class SearchFragment : BasicViewModuleBaseScreen<SearchViewModel>(R.layout.simple_recycler_view, 0, SearchViewModel::class.java) {

    // Looked up from the host activity's ViewModelProvider in onViewCreated, so other users of
    // that activity's provider share the same instance.
    lateinit var floatingSpaceViewModel: ScheduleHeightViewModel
    // Set by injection in onAttach; createProtocolViewModel reads favorite predictions from it.
    @set:javax.inject.Inject protected lateinit var predictionBusinessService: PredictionBusinessService
    private lateinit var adapter: SearchAdapter
    private var sections: Array<SearchSection>? = null
    private var floatingSpaceHeight: Int = 0
    // Recomputed in onResume and passed to every search; it stays 0 until the first resume with a
    // context.
    private var columnCount: Int = 0
    // Both callbacks are supplied by the host; their event handlers check isInitialized, so events
    // that arrive before a callback is set are dropped.
    private lateinit var tripPlanningResult: (Placemark) -> Unit
    private lateinit var openTripPlan: (Pair<Placemark, Placemark>) -> Unit

    private val navigator = Navigator()
    // A BehaviorSubject, so a late subscriber still receives the latest value; only true is ever
    // emitted.
    private val userTouchSubject = BehaviorSubject.create<Boolean>()

    /** The action subscriptions: made once, kept across stops (disposables is cleared on stop), disposed with the screen. */
    private val actionDisposables = CompositeDisposable()

    // Checks the argument keys in a fixed order and the first one present wins, so exactly one
    // load call runs. With no arguments (newDefaultInstance) or no known key, loadDefault is used.
    // Favorite predictions are fetched on every call and passed to every load except the
    // search-context one.
    override fun createProtocolViewModel() {
        val prediction = predictionBusinessService.fetchFavoritePredictions()
        val extras = getArguments()
        if (extras != null) {
            if (extras.containsKey(ARG_PLACEMARK)) {
                val placemark = extras.getSerializable(ARG_PLACEMARK) as Placemark
                viewModel.loadPlacemark(placemark, prediction)
            } else if (extras.containsKey(ARG_SEARCH_CONTEXT)) {
                val searchContext = extras.getLong(ARG_SEARCH_CONTEXT)
                viewModel.loadSearchContext(searchContext)
            } else if (extras.containsKey(ARG_TRIP_PLANNING)) {
                viewModel.loadTripPlanning(prediction)
            } else if (extras.containsKey(ARG_RIDESHARE)) {
                val rideshare = extras.getSerializable(ARG_RIDESHARE) as NearbyRideshare
                viewModel.loadRideshare(rideshare, prediction)
            } else if (extras.containsKey(ARG_RIDESHARE_CATEGORY_NAME)) {
                // Both strings fall back to "" when their key is absent;
                // newRideshareProductInstance always stores both.
                val categoryName = extras.getString(ARG_RIDESHARE_CATEGORY_NAME, "")
                val productId = extras.getString(ARG_RIDESHARE_PRODUCT_ID, "")
                viewModel.loadRideshareProduct(categoryName, productId, prediction)
            } else {
                viewModel.loadDefault(prediction)
            }
        } else {
            viewModel.loadDefault(prediction)
        }
    }

    // Every OK result that carries data is read as a Placemark stored under "RESULT_OBJ"; the
    // request code is not consulted.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val `object` = data.getSerializableExtra("RESULT_OBJ") as Placemark
            viewModel.selectPlacemark(`object`)
            val view: ImageView? = recyclerViewLoader
            // Posting defers the restore to the view's message queue. The loader is read again
            // inside because the view may be gone by the time the runnable runs.
            if (view != null) view.post(Runnable {
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.restoreLoader(loader)
            })
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so predictionBusinessService is ready for any
        // later lifecycle step that uses it.
        TransitApp.getAppComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Disposed rather than cleared because the screen is finished; the composite cannot take
        // new subscriptions after this.
        actionDisposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val context = getContext()
        if (context != null) {
            // Recomputed on each resume so that a changed screen width is picked up; without a
            // context the previous count is kept.
            columnCount = computeColumnCount(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a TransitActivity, because the cast throws otherwise.
        val floatingSpaceOwner = getActivity() as TransitActivity
        floatingSpaceViewModel = ViewModelProvider(floatingSpaceOwner).get(ScheduleHeightViewModel::class.java)

        // Created only once per fragment instance and reused when the view is recreated, so the
        // submitted list outlives the view. Cell clicks report an id to userPerformedAction.
        if (!::adapter.isInitialized) adapter = SearchAdapter(
                { id: Long ->
                    userPerformedAction(id)
                }, this
        )
        // Set the adapter
        val recyclerView: RecyclerView = simpleRecyclerView
        val layoutManager: LinearLayoutManager = LinearLayoutManager(getContext())
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)
        // With no item animator, list updates apply without change animations.
        recyclerView.setItemAnimator(null)
        recyclerView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))

        // Only observes touches: returning false leaves scrolling and clicks to the RecyclerView.
        // Every intercepted event, each move included, emits true to the host.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                userTouchSubject.onNext(true)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        // Tied to viewLifecycleOwner, so it stops with the view. A height of 0 means no trailing
        // empty item; any other height adds one.
        floatingSpaceViewModel.heightLiveData().observe(viewLifecycleOwner, Observer<Int> {
            floatingSpaceHeight = it
            adapter.setCurrentColor(it)
            val sections = sections
            if (sections != null) applySections(sections, it != 0)
        })
    }

    // Called with the id of a clicked cell by the adapter's click callback.
    fun userPerformedAction(id: Long) {
        viewModel.userPerformedAction(id)
        simpleRecyclerView.scrollTo(0, 0)
    }

    // Section and action-sheet subscriptions go into disposables and are made again on every call.
    // The action subscriptions are made only while actionDisposables is empty, which in practice
    // means on the first call.
    override fun viewModelIsReadyForSubscribe() {
        disposables.add(viewModel.sectionsChanges().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Reads the latest floatingSpaceHeight, so the empty item matches the height at the
            // time the sections arrive.
            sections -> applySections(sections, floatingSpaceHeight != 0)
        })
        disposables.add(viewModel.actionSheetContexts().observeOn(AndroidSchedulers.mainThread()).subscribe {
            id ->
            val loader: ImageView? = recyclerViewLoader
            if (loader != null) InsetUtils.hideLoader(loader)
            val context = getContext()
            if (context != null) ActionSheet(context).show(id)
        })
        // Guards against duplicate subscriptions, which would run every navigation or dialog
        // twice.
        if (actionDisposables.size() == 0) {
            actionDisposables.add(viewModel.selectedPlacemarks().observeOn(AndroidSchedulers.mainThread()).subscribe {
                placemark ->
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.hideLoader(loader)
                finishWithPlacemark(placemark)
            })
            actionDisposables.add(viewModel.originDestinationPairs().observeOn(AndroidSchedulers.mainThread()).subscribe {
                originDestination ->
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.hideLoader(loader)
                if (this::openTripPlan.isInitialized) openTripPlan(originDestination)
            })
            actionDisposables.add(viewModel.saveLocationRequests().observeOn(AndroidSchedulers.mainThread()).subscribe {
                placemark ->
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.hideLoader(loader)
                showSaveLocationDialog(placemark)
            })
            // Requested through the activity, so ActivityCompat delivers the result to the
            // activity rather than to this fragment.
            actionDisposables.add(viewModel.locationPermissionRequests81().observeOn(AndroidSchedulers.mainThread()).subscribe {
                val activity: Activity? = getActivity()
                if (activity != null) ActivityCompat.requestPermissions(
                        activity,
                        PermissionUtility.getManifestPermissions(PermissionUtility.PermissionType.CONTACTS),
                        81
                )
            })
            actionDisposables.add(viewModel.locationPermissionRequests80().observeOn(AndroidSchedulers.mainThread()).subscribe {
                val activity: Activity? = getActivity()
                if (activity != null) ActivityCompat.requestPermissions(
                        activity,
                        PermissionUtility.getManifestPermissions(PermissionUtility.PermissionType.CALENDAR),
                        80
                )
            })
            // Back requests reuse the activity's normal back handling.
            actionDisposables.add(viewModel.backRequests().observeOn(AndroidSchedulers.mainThread()).subscribe {
                val activity: FragmentActivity? = getActivity()
                if (activity != null) activity.onBackPressed()
            })
            actionDisposables.add(viewModel.selectLocationRequests().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The pair carries the placemark and the SelectLocationScreen mode.
                originDestination -> openSelectLocation(originDestination.first, originDestination.second)
            })
            actionDisposables.add(viewModel.navigationRequests().observeOn(AndroidSchedulers.mainThread()).subscribe {
                placemark ->
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.hideLoader(loader)
                navigator.openSearchContextPlacemark(placemark.first, placemark.second)
            })
            actionDisposables.add(viewModel.searchContextRequests().observeOn(AndroidSchedulers.mainThread()).subscribe {
                id ->
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.hideLoader(loader)
                navigator.openSearchContext(id)
            })
            actionDisposables.add(viewModel.tripPlanningResultRequests().observeOn(AndroidSchedulers.mainThread()).subscribe {
                placemark ->
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.hideLoader(loader)
                if (this::tripPlanningResult.isInitialized) tripPlanningResult(placemark)
            })
            // If the response has a message, a dialog is shown. When a trip plan also exists, the
            // dialog's OK button opens that plan; otherwise the button only dismisses. Without a
            // message, the trip plan opens directly. isMultimodal is false whenever tripPlan is
            // null.
            actionDisposables.add(viewModel.rideshareResponses().observeOn(AndroidSchedulers.mainThread()).subscribe {
                response: RideshareTripPlanResponse ->
                val loader: ImageView? = recyclerViewLoader
                if (loader != null) InsetUtils.hideLoader(loader)
                val tripPlan = response.tripPlan
                val category = response.message
                val isMultimodal = tripPlan?.itineraryType == TripPlan.ItineraryType.MULTIMODAL
                if (category != null) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(getContext())
                            .setTitle(R.string.no_rideshare_results_found_title)
                            .setMessage(R.string.no_rideshare_results_found_message)
                            .setPositiveButton(R.string.no_rideshare_results_found_message, DismissOnClickListener)
                    if (tripPlan != null) {
                        // Replaces the generic title, message and button set above with
                        // category-specific text and an OK action.
                        builder.setTitle(getString(R.string.no_rideshare_results_found_category_title, category))
                                .setMessage(getString(R.string.no_rideshare_results_found_category_message, category))
                                .setPositiveButton(R.string.ok) { dialog, which ->
                                    navigator.openRideshareTripPlan(tripPlan, 2, isMultimodal)
                                }
                    }
                    builder.create().show()
                } else {
                    navigator.openRideshareTripPlan(tripPlan, 2, isMultimodal)
                }
            })
        }
    }

    // Returns without effect when the fragment has no activity.
    private fun showSaveLocationDialog(placemark: Placemark) {
        val fragmentActivity = getActivity()
        fragmentActivity ?: return

        val args = Bundle()
        // The dialog gets a new Placemark built from the given one, with its location type set to
        // UNKNOWN.
        val updatedPlacemark = Placemark(placemark)
        updatedPlacemark.setLocationType(Placemark.LocationType.UNKNOWN)
        val isNewFavorite: Boolean
        // Three cases. A missing favorite type (for example one not yet saved) is adopted and
        // counts as a new favorite. An existing favorite type counts as not new. A placemark with
        // neither counts as new.
        if (placemark.getMissingFavoriteType() !== Placemark.FavoriteType.NONE) {
            updatedPlacemark.setFavoriteType(placemark.getMissingFavoriteType())
            isNewFavorite = true
        } else if (placemark.favoriteType !== Placemark.FavoriteType.NONE) {
            isNewFavorite = false
        } else {
            isNewFavorite = true
        }
        args.putSerializable("placemark", updatedPlacemark)
        args.putSerializable("newFavorite", isNewFavorite)

        val newFragment = SaveLocationDialog()
        newFragment.setArguments(args)
        newFragment.show(fragmentActivity.getSupportFragmentManager(), "save_location")

        // Any button other than the negative one counts as a save and notifies the view model.
        newFragment.setListener(object : SaveLocationDialog.SaveLocationListener {
            override fun onSaveResult(dialog: DialogInterface, placemark: Placemark, which: Int) {
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    viewModel.onLocationSaved()
                }
            }
        })
    }

    fun selectSearchMode(mode: Int) {
        viewModel.selectSearchMode(mode)
    }

    fun resetSearch() {
        viewModel.reset()
    }

    fun getUserTouchObservable(): Observable<Boolean> {
        return userTouchSubject
    }

    fun setTripPlanningResult(tripPlanningResult: (Placemark) -> Unit) {
        this.tripPlanningResult = tripPlanningResult
    }

    // The icon id of the placemark's missing favorite type is passed as the color id. The screen
    // starts with request code 8, and its result returns through onActivityResult.
    private fun openSelectLocation(placemark: Placemark, mode: SelectLocationScreen.Mode) {
        val colorId = placemark.missingFavoriteType.getIconId()
        val specArgs = SelectLocationScreen.createArguments(placemark, colorId, mode, getContext())
        startActivityForResult(TransitFragmentActivity.createIntent(getContext(), SelectLocationScreen::class.java, specArgs), 8)
    }

    // Subtracts the icon dimension and the content padding from the display width, then
    // integer-divides by 16. For example, 1080 px width, 120 px icon and 40 px padding give (1080
    // − 120 − 40) / 16 = 920 / 16 = 57.
    private fun computeColumnCount(context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val spaceBesideText = (metrics.widthPixels
                - resources.getDimensionPixelOffset(R.dimen.cell_icon_and_padding))
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.cell_content_padding)
        val spaceInText = (spaceBesideText - horizontalPadding)
        val orientationSpecificColumnSpace = 16
        return spaceInText / orientationSpecificColumnSpace
    }

    // Flattens the sections into one list. Each titled section contributes a header item, then its
    // cells. For example, a titled section with two cells plus an untitled section with one cell,
    // and showEmptyItem true, give [section, c1, c2, c3, null].
    private fun applySections(sections: Array<SearchSection>, showEmptyItem: Boolean) {
        val items = ArrayList<Any?>()

        for (section in sections) {
            if (section.title != null) {
                items.add(section)
            }
            items.addAll(section.cells)
        }

        if (showEmptyItem) {
            // The null entry is the trailing empty item the adapter receives.
            items.add(null)
        }

        adapter.submitList(items)
    }

    // Uses the column count from the last resume, or 0 if the fragment has not resumed with a
    // context yet.
    fun search(searchTerm: String) {
        viewModel.search(searchTerm, columnCount)
    }

    fun setOpenTripPlan(openTripPlan: (Pair<Placemark, Placemark>) -> Unit) {
        this.openTripPlan = openTripPlan
    }

    // The loading flag only switches the adapter's entry animation.
    fun setLoading(loading: Boolean) {
        adapter.setAnimateEntries(loading)
    }

    // Stores "latitude,longitude,time" under "lastSelectedLocation" in the "Transit" preferences;
    // apply writes asynchronously. It opens home when no fragment occupies R.id.screen, and goes
    // back otherwise. The placemark is handed to the activity only after that navigation step.
    private fun finishWithPlacemark(selectedItem: Placemark) {
        val activity = getActivity() as TransitActivity
        val screen: Fragment? = activity.getSupportFragmentManager().findFragmentById(R.id.screen)
        val editor = activity.getSharedPreferences("Transit", Context.MODE_PRIVATE).edit()
        editor.putString(
                "lastSelectedLocation",
                String.format("%s,%s,%s", selectedItem.latitude, selectedItem.longitude, selectedItem.location.time)).apply()
        if (screen == null) {
            navigator.openHome()
        } else {
            activity.onBackPressed()
        }
        activity.setSelectedPlacemark(selectedItem)
    }

    companion object {
        /**
         * Prefixing the keys with the class name keeps them apart from other arguments in the same
         * bundle.
         */
        private const val ARG_PREFIX = "com.calvalio.droid.search.SearchFragment."

        private const val ARG_PLACEMARK = ARG_PREFIX + "placemark"
        private const val ARG_TRIP_PLANNING = ARG_PREFIX + "tripPlanning"
        private const val ARG_SEARCH_CONTEXT = ARG_PREFIX + "search_context"
        private const val ARG_RIDESHARE = ARG_PREFIX + "nearby_rideshare"
        private const val ARG_RIDESHARE_CATEGORY_NAME = ARG_PREFIX + "rideshare_category_name"
        private const val ARG_RIDESHARE_PRODUCT_ID = ARG_PREFIX + "rideshare_product_id"

        /**
         * Each factory stores the key (or, for the product one, the two keys) that selects the
         * matching branch in createProtocolViewModel.
         */
        @JvmStatic
        fun newRideshareInstance(rideshare: NearbyRideshare): SearchFragment {
            val args = Bundle()
            args.putSerializable(ARG_RIDESHARE, rideshare)
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newRideshareProductInstance(
                categoryName: String,
                productId: String
        ): SearchFragment {
            val args = Bundle()
            args.putString(ARG_RIDESHARE_CATEGORY_NAME, categoryName)
            args.putString(ARG_RIDESHARE_PRODUCT_ID, productId)
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newPlacemarkInstance(placemark: Placemark): SearchFragment {
            val args = Bundle()
            args.putSerializable(ARG_PLACEMARK, placemark)
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newDefaultInstance() = SearchFragment()

        @JvmStatic
        fun newTripPlanningInstance(): SearchFragment {
            val args = Bundle()
            // Only the key's presence is checked; the stored true is never read.
            args.putBoolean(ARG_TRIP_PLANNING, true)
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(searchContext: Long): SearchFragment {
            val args = Bundle()
            args.putLong(ARG_SEARCH_CONTEXT, searchContext)
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
