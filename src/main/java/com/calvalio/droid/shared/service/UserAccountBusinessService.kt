package com.calvalio.droid.shared.service

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The user's account document: observeDocumentLoaded emits once the document has loaded (at once
 * when it already has), for the requester given by its id.
 */
class UserAccountBusinessService {
    fun observeDocumentLoaded(requesterId: Int): Observable<Boolean> =
        documentLoaded.filter { it }.take(1)

    companion object {
        /** Whether the account document has loaded; set by whoever loads it. */
        @JvmField
        val documentLoaded: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    }
}
