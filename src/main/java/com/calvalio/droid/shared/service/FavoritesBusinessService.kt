package com.calvalio.droid.shared.service

import io.reactivex.subjects.PublishSubject

/** Tells whoever shows saved places (the instant-ETA widgets) that the user's favorites changed. */
object FavoritesBusinessService {
    @JvmField
    val favoritesChangeSubject: PublishSubject<Unit> = PublishSubject.create()
}
