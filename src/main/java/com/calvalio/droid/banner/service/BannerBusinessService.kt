package com.calvalio.droid.banner.service

import com.calvalio.droid.shared.events.BannerEvent
import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.BannerFlagship
import com.calvalio.droid.shared.util.CppReference
import io.reactivex.Observable
import io.reactivex.subjects.a_2
import q9.LoginPromptHelper
import sc.MainScheduler

object BannerBusinessService {
    private val bannerChangesSubject = a_2.create<BannerEvent>()

    @JvmStatic
    val bannerChangesObservable: Observable<BannerEvent>
        get() = bannerChangesSubject.observeOn(MainScheduler.mainThread())

    @JvmStatic
    @CppReference
    fun onBannerChanged(banners: Array<Banner>?, showFlagshipError: Boolean) {
        // With the flag set, the banners argument is ignored and a single flagship banner is
        // emitted.
        if (showFlagshipError) {
            val banner = BannerFlagship()
            banner.setOnClickListener { view -> LoginPromptHelper.show(true, view.context) }
            bannerChangesSubject.onNext(
                BannerEvent(
                    BannerEvent.Action.ADD,
                    Banner.Filter.REGION_IN_FLAGSHIP,
                    listOf(banner as Banner)
                )
            )
        } else {
            // A null banners array yields an event with a null list, not an empty one.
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
