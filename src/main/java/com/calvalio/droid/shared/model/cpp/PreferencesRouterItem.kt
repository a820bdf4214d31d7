/*
 * Carries the routing data for opening the preferences screen. Module, tag, context, animation and
 * presentation values go to the base router item, and the raw coordinates and start page become
 * typed fields.
 */
package com.calvalio.droid.shared.model.cpp

import com.google.android.gms.maps.model.LatLng
import com.calvalio.droid.profile.PreferencesScreen
import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass

class PreferencesRouterItem(
    _moduleId: NavigationModuleId,
    moduleClass: KClass<*>?,
    tag: String,
    fromLat: Double,
    fromLong: Double,
    toLat: Double,
    toLong: Double,
    _startPage: Int,
    settingItemIdentifier: Int,
    profileSectionType: Int,
    context: Long,
    animated: Boolean,
    _presentationType: Int
) :
    BaseRouterItem(
        _moduleId,
        moduleClass,
        tag,
        context,
        animated,
        _presentationType
    ) {
    val preferencesType: PreferencesScreen.PreferencesType
    val fromLocation: LatLng
    val toLocation: LatLng
    val settingItemIdentifier: Int
    val profileSectionType: Int

    init {
        // The index follows declaration order; values() builds a new array on each call, and an
        // out-of-range index throws ArrayIndexOutOfBoundsException.
        this.preferencesType = PreferencesScreen.PreferencesType.values()[_startPage]
        // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so a longitude
        // of 190 is stored as -170.
        this.fromLocation = LatLng(fromLat, fromLong)
        this.toLocation = LatLng(toLat, toLong)
        this.settingItemIdentifier = settingItemIdentifier
        this.profileSectionType = profileSectionType
    }
}
