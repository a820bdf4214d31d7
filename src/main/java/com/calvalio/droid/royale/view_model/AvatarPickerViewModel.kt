/*
 * Sends search text and username edits pushed into the two subjects on to the business service,
 * holding each non-empty value back until mDebounce milliseconds pass with no newer value. A value
 * reaches the service only once the matching init method has subscribed; a PublishSubject does not
 * replay values sent before that. onCleared disposes whichever subscriptions were made.
 */
package com.calvalio.droid.royale.view_model

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.i8_2
import com.calvalio.droid.royale.service.AvatarPickerBusinessService
import com.calvalio.droid.shared.view_model.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class AvatarPickerViewModel(application: Application) : BaseViewModel<AvatarPickerBusinessService>(application) {
    val searchSubject = PublishSubject.create<String>()
    val editUsernameSubject = PublishSubject.create<String>()
    var searchSubscription: Disposable? = null
    var editUsernameSubscription: Disposable? = null
    /**
     * Debounce window in milliseconds for both streams.
     */
    val mDebounce: Long = 300

    init {
        businessService = AvatarPickerBusinessService(i8_2.R1(this))
    }

    fun initSearch() {
        // Empty queries pass through at once, others only once typing has paused
        searchSubscription = searchSubject
            .debounce { query: String ->
                if (query.isEmpty()) {
                    // An empty value's selector emits at once, so it is forwarded immediately and
                    // any pending value is dropped: typing "ab" and clearing to "" within 300 ms
                    // sends only "".
                    Observable.just(query)
                } else {
                    // Each newer value restarts this wait, so "a" then "ab" 100 ms apart sends
                    // only "ab", 300 ms after it arrives.
                    Observable.just(query).delay(mDebounce, TimeUnit.MILLISECONDS)
                }
            }
            .subscribe { query: String -> businessService.search(query) }
    }

    /**
     * Uses the same debounce rule as initSearch, but forwards to updateUsername.
     */
    fun initEditUsername() {
        editUsernameSubscription = editUsernameSubject
            .debounce { query: String ->
                if (query.isEmpty()) {
                    Observable.just(query)
                } else {
                    Observable.just(query).delay(mDebounce, TimeUnit.MILLISECONDS)
                }
            }
            .subscribe { query: String -> businessService.updateUsername(query) }
    }

    override fun onCleared() {
        super.onCleared()
        // Either subscription is null if its init method was never called, so each is checked
        // separately.
        if (searchSubscription != null) searchSubscription!!.dispose()
        if (editUsernameSubscription != null) editUsernameSubscription!!.dispose()
    }
}
