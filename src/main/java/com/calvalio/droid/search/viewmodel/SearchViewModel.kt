package com.calvalio.droid.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.search.service.SearchBusinessService
import com.calvalio.droid.shared.model.cpp.FavoritePredictionResult
import com.calvalio.droid.shared.model.cpp.NearbyRideshare
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.riding.RideshareTripPlanResponse
import com.calvalio.droid.shared.model.cpp.search.SearchSection
import com.calvalio.droid.shared.screen.SelectLocationScreen
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * SearchFragment's view model. The sections come from the native search module: its suggestions
 * until something is typed, then the results for the text. What the screen must do next (show a
 * placemark, open a trip plan, ask for a permission...) goes out on one stream per request.
 */
class SearchViewModel : ViewModel() {
    private val service = SearchBusinessService(viewModelScope)
    private val sections = BehaviorSubject.create<Array<SearchSection>>()
    private val actionSheetContexts = PublishSubject.create<Long>()
    private val selectedPlacemarks = PublishSubject.create<Placemark>()
    private val originDestinationPairs = PublishSubject.create<Pair<Placemark, Placemark>>()
    private val saveLocationRequests = PublishSubject.create<Placemark>()
    private val locationPermissionRequests81 = PublishSubject.create<Unit>()
    private val locationPermissionRequests80 = PublishSubject.create<Unit>()
    private val backRequests = PublishSubject.create<Unit>()
    private val selectLocationRequests = PublishSubject.create<Pair<Placemark, SelectLocationScreen.Mode>>()
    private val navigationRequests = PublishSubject.create<Pair<Long, Placemark>>()
    private val searchContextRequests = PublishSubject.create<Long>()
    private val tripPlanningResultRequests = PublishSubject.create<Placemark>()
    private val rideshareResponses = PublishSubject.create<RideshareTripPlanResponse>()

    /** What the search was opened with; a trip planning search hands its pick back instead of selecting it. */
    var origin: Placemark? = null
        private set
    var prediction: FavoritePredictionResult? = null
        private set
    var rideshare: NearbyRideshare? = null
        private set
    var tripPlanning = false
        private set
    var searchMode = 0
        private set
    private var searchTerm = ""
    private var sectionsJob: Job? = null
    private var resultsShown = false

    fun loadDefault(prediction: FavoritePredictionResult?) {
        this.prediction = prediction
        showSuggestions()
    }

    fun loadPlacemark(placemark: Placemark, prediction: FavoritePredictionResult?) {
        origin = placemark
        loadDefault(prediction)
    }

    fun loadSearchContext(searchContext: Long) {
        service.startWithViperContext(searchContext)
        showSuggestions()
    }

    fun loadTripPlanning(prediction: FavoritePredictionResult?) {
        tripPlanning = true
        loadDefault(prediction)
    }

    fun loadRideshare(rideshare: NearbyRideshare, prediction: FavoritePredictionResult?) {
        this.rideshare = rideshare
        loadDefault(prediction)
    }

    fun loadRideshareProduct(categoryName: String, productId: String, prediction: FavoritePredictionResult?) {
        loadDefault(prediction)
    }

    /** The text typed so far; an empty text shows the suggestions again. */
    fun search(searchTerm: String, columnCount: Int) {
        this.searchTerm = searchTerm
        service.updateTextField(searchTerm.length, searchTerm)
        if (searchTerm.isEmpty()) showSuggestions() else showResults()
    }

    fun reset() {
        search("", 0)
    }

    fun selectSearchMode(mode: Int) {
        searchMode = mode
    }

    fun selectPlacemark(placemark: Placemark) {
        if (tripPlanning) tripPlanningResultRequests.onNext(placemark) else selectedPlacemarks.onNext(placemark)
    }

    /** A tap on the cell with this source id, handled by the native module. */
    fun userPerformedAction(id: Long) {
        service.userPerformedAction(id)
    }

    /** A saved location changes the suggestions: they are asked for again. */
    fun onLocationSaved() {
        if (searchTerm.isEmpty()) showSuggestions()
    }

    private fun showSuggestions() {
        sectionsJob?.cancel()
        resultsShown = false
        sectionsJob = viewModelScope.launch { service.suggestionsFlow().collect { sections.onNext(it) } }
    }

    /** The results observer stays registered while text is typed; the module sends each new result. */
    private fun showResults() {
        if (resultsShown) return
        sectionsJob?.cancel()
        resultsShown = true
        sectionsJob = viewModelScope.launch { service.searchResultsFlow().collect { sections.onNext(it) } }
    }

    fun sectionsChanges(): Observable<Array<SearchSection>> = sections
    fun actionSheetContexts(): Observable<Long> = actionSheetContexts
    fun selectedPlacemarks(): Observable<Placemark> = selectedPlacemarks
    fun originDestinationPairs(): Observable<Pair<Placemark, Placemark>> = originDestinationPairs
    fun saveLocationRequests(): Observable<Placemark> = saveLocationRequests
    fun locationPermissionRequests81(): Observable<Unit> = locationPermissionRequests81
    fun locationPermissionRequests80(): Observable<Unit> = locationPermissionRequests80
    fun backRequests(): Observable<Unit> = backRequests
    fun selectLocationRequests(): Observable<Pair<Placemark, SelectLocationScreen.Mode>> = selectLocationRequests
    fun navigationRequests(): Observable<Pair<Long, Placemark>> = navigationRequests
    fun searchContextRequests(): Observable<Long> = searchContextRequests
    fun tripPlanningResultRequests(): Observable<Placemark> = tripPlanningResultRequests
    fun rideshareResponses(): Observable<RideshareTripPlanResponse> = rideshareResponses

    override fun onCleared() {
        service.close()
        super.onCleared()
    }
}
