package com.calvalio.droid.shared.service

import android.os.Binder

/**
 * The binder RidingModeService hands to bound clients, giving them the service itself.
 */
class RidingModeBinder : Binder() {
    lateinit var service: RidingModeService
}
