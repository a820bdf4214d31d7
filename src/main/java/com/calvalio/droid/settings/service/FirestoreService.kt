package com.calvalio.droid.settings.service

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tells the screens that show the user's synced documents (settings, the account) that they changed.
 * Firestore is a hosted service with no stand-in that syncs, so no other device changes them here; the
 * user's saved places are such documents (their Firestore ids), and the engine tells documentsChanged each
 * time it saves or removes one, or adds a network the user had not.
 */
object FirestoreService {
    private val changes = PublishSubject.create<Int>()

    /** The changes, for the observer whose key is given. */
    fun observeChanges(key: Int): Observable<Int> = changes.hide()

    fun observeAccountChanges(key: Int): Observable<Int> = changes.hide()

    /** The user's documents changed: every observer hears it. */
    @JvmStatic
    fun documentsChanged() = changes.onNext(0)
}
