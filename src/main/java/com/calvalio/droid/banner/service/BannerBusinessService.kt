/*
 * Turns each onBannerChanged call into one ADD BannerEvent on a shared PublishSubject, which
 * subscribers read through bannerChangesObservable with delivery moved to the Android main thread.
 */
package com.calvalio.droid.banner.service

import com.calvalio.droid.shared.events.BannerEvent
import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.BannerFlagship
import com.calvalio.droid.shared.util.CppReference
import com.calvalio.droid.about.AboutScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

object BannerBusinessService {
    /**
     * A PublishSubject replays nothing, so a subscriber only gets events sent after it subscribes.
     */
    private val bannerChangesSubject = PublishSubject.create<BannerEvent>()

    @JvmStatic
    val bannerChangesObservable: Observable<BannerEvent>
        get() = bannerChangesSubject.observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    @CppReference
    fun onBannerChanged(banners: Array<Banner>?, showFlagshipError: Boolean) {
        // In the error case the incoming banners array is ignored and a single flagship banner is
        // sent instead.
        if (showFlagshipError) {
            val banner = BannerFlagship()
            banner.setOnClickListener { view -> AboutScreen.ContactHelper.openStoreListing(view.context, true) }
            bannerChangesSubject.onNext(
                BannerEvent(
                    BannerEvent.Action.ADD,
                    Banner.Filter.REGION_IN_FLAGSHIP,
                    arrayListOf(banner as Banner)
                )
            )
        } else {
            bannerChangesSubject.onNext(
                BannerEvent(
                    BannerEvent.Action.ADD,
                    Banner.Filter.INFO,
                    banners?.toCollection(ArrayList<Banner>())
                )
            )
        }
    }
}
