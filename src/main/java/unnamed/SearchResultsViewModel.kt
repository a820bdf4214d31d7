package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.searchResults.service.SearchResultsBusinessService
import com.calvalio.droid.searchResults.view_model.`SearchResultsViewModel$getSearchViewModelFlow$$inlined$transform$1`
import com.calvalio.droid.shared.view_model.BaseViewModel
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SearchResultsViewModel(application: Application) :
    BaseViewModel(application, SearchResultsBusinessService(Objects.requireNonNull(ServiceRegistry.current))) {
    var searchResultsFlow: Flow<*>? = null
    var searchResultsState: StateFlow<*>? = null

    override fun initialize() {
        super.initialize()
        val service = businessService as SearchResultsBusinessService
        val started = FlowSharingDefaults.started
        // This state flow is rebuilt on every initialize call. Everything below the null check
        // runs only once, while searchResultsFlow is unset.
        searchResultsState = service.resultsStateFlow().stateIn(viewModelScope, started, null)
        if (searchResultsFlow != null) {
            return
        }
        val source = baseViewModelFlow()
        // The counter and timestamp are held in shared refs so their values persist across
        // emissions inside the transform.
        val emittedCount = Ref.IntRef()
        val lastEmission = Ref.LongRef()
        lastEmission.element = System.currentTimeMillis()
        val transform = `SearchResultsViewModel$getSearchViewModelFlow$$inlined$transform$1`(
            source,
            null,
            emittedCount,
            lastEmission,
            1000L
        )
        viewModelState = LambdaFlow(transform).stateIn(viewModelScope, started, null)
        searchResultsFlow = service.searchResultsFlow()
    }
}
