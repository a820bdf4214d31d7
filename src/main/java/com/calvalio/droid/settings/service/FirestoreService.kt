package com.calvalio.droid.settings.service

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tells the screens that show the user's synced documents (settings, the account) that another
 * device changed them. Firestore is a hosted service with no stand-in that syncs, so no change
 * arrives here.
 */
object FirestoreService {
    private val changes = PublishSubject.create<Int>()

    /** The changes, for the observer whose key is given. */
    fun observeChanges(key: Int): Observable<Int> = changes.hide()

    fun observeAccountChanges(key: Int): Observable<Int> = changes.hide()
}
