package com.calvalio.droid.profile_bottom_sheet

import com.calvalio.droid.shared.ui.BaseMapView
import io.reactivex.disposables.Disposable

/**
 * The map layers attached to a profile sheet's map preview: the placemarks shown on rMap, and the
 * refresh and load work that keeps them current while the layers are active.
 */
class ProfileMapLayers(@JvmField val rMap: BaseMapView?) {
    @JvmField
    var active: Boolean = true

    @JvmField
    var refreshDisposable: Disposable? = null

    @JvmField
    var loadDisposable: Disposable? = null

    @JvmField
    var placemarks: Array<Any>? = null
}
