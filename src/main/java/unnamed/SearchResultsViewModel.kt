package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calvalio.droid.searchResults.service.SearchResultsBusinessService
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

class SearchResultsViewModel(application: Application) :
    BaseViewModel(application, SearchResultsBusinessService(GlobalScope)) {
    var searchResultsFlow: Flow<*>? = null
    var searchResultsState: StateFlow<*>? = null

    override fun startModelFlow() {
        super.startModelFlow()
        val service = protocolService as SearchResultsBusinessService
        val started = SharingStarted.Eagerly
        // This state flow is built once, on the first startModelFlow call. Everything below the null check
        // runs only once, while searchResultsFlow is unset.
        searchResultsState = searchResultsState ?: service.observeModel().stateIn(viewModelScope, started, null)
        if (searchResultsFlow != null) {
            return
        }
        val source = getModelFlow()
        // The counter and timestamp are held in shared refs so their values persist across
        // emissions inside the transform.
        val emittedCount = Ref.IntRef()
        val lastEmission = Ref.LongRef()
        lastEmission.element = System.currentTimeMillis()
        // The first model passes at once and sets the deadline one second later; later ones wait
        // until that deadline, or not at all once it has passed.
        modelFlow = source.transform { model ->
            if (emittedCount.element++ == 0) {
                lastEmission.element = System.currentTimeMillis() + 1000L
            } else {
                delay(Math.max(0L, lastEmission.element - System.currentTimeMillis()))
            }
            emit(model)
        }.stateIn(viewModelScope, started, null)
        searchResultsFlow = service.searchResultsFlow()
    }
}
