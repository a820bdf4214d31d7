/*
 * Builds the search-results stream from a SearchResultsBusinessService, which init creates.
 * getSearchViewModelObservable passes each result array through a function that tracks arrivals in
 * local variables. Because those variables are locals, each call starts its own count and its own
 * one-second window.
 */
package com.calvalio.droid.searchResults.view_model

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.i8_2
import com.calvalio.droid.agency_selector.FunctionAdapter
import com.calvalio.droid.pbsc_qr_unlock.FlatMapFunction
import com.calvalio.droid.searchResults.service.SearchResultsBusinessService
import com.calvalio.droid.shared.model.cpp.search.SearchResultsSection
import com.calvalio.droid.shared.view_model.BaseViewModel
import gd.p_2
import io.reactivex.internal.operators.observable.ObservableTimer
import io.reactivex.internal.operators.observable.t_2
import java.util.concurrent.TimeUnit

class SearchResultsViewModel(application: Application) : BaseViewModel<SearchResultsBusinessService>(application) {
    init {
        businessService = SearchResultsBusinessService(i8_2.R1(this))
    }

    fun getSearchViewModelObservable(): p_2<Array<SearchResultsSection>> {
        var itemCount = 0
        var timeout = System.currentTimeMillis()
        var p = businessService.getSearchResultsObservable()
        // The first result is emitted at once; later ones are held back until one second after it.
        p = p.l(t_2(FunctionAdapter({ item: Array<SearchResultsSection> ->
            if (itemCount++ == 0) {
                // Example: if the first array arrives at 10,000 ms, timeout becomes 11,000. A
                // second array at 10,300 ms gets a 700 ms delay, and one at 11,500 ms gets 0 ms.
                timeout = System.currentTimeMillis() + 1000
                p_2.p(item)
            } else {
                // Clamps the negative remainder to zero for arrays that arrive after the window
                // has ended.
                val max = Math.max(0L, timeout - System.currentTimeMillis())
                val unit = TimeUnit.MILLISECONDS
                val scheduler = nd.a_2.b
                if (unit == null) {
                    throw NullPointerException("unit is null")
                }
                if (scheduler == null) {
                    throw NullPointerException("scheduler is null")
                }
                // ObservableTimer emits once after the delay, and the lambda discards that Long
                // and returns the held array.
                md.a_2.d(ObservableTimer(Math.max(max, 0L), unit, scheduler))
                    .q(FlatMapFunction({ _: Long -> item }))
            }
        }, 12)))
        return p.r(hd.a_2.a())
    }

    override fun onCleared() {
        super.onCleared()
    }
}
