package com.calvalio.droid.settings.view_model

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import com.calvalio.droid.settings.service.FirestoreService
import com.calvalio.droid.settings.service.SettingService
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.SettingSection
import com.calvalio.droid.shared.model.cpp.ThemePolicy
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The settings list's engine sections. getSections gives them once, then again after each change
 * told to settingsChangedSubject, so a toggled setting shows its new state.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    val settingService = SettingService()
    val firestoreService = FirestoreService
    val preferences: SharedPreferences = application.getSharedPreferences("Transit", Context.MODE_PRIVATE)
    val settingsChangedSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun getSections(from: LatLng?, to: LatLng?): Observable<List<SettingSection>> =
        settingsChangedSubject.startWith(true).switchMapSingle {
            Single.create<List<SettingSection>> { emitter ->
                SettingService.observeSettingSections(from, to, settingService, true, emitter)
            }.subscribeOn(Schedulers.io())
        }

    /** position is the picked row of R.array.theme_policy, a policy's menu index. */
    fun setThemePolicy(position: Int) {
        TransitLib.setThemePolicy(ThemePolicy.fromMenuIndex(position))
    }

    override fun onCleared() {
        SettingService.cleanUpService(settingService, null)
    }
}
