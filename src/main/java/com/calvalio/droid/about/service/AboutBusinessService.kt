/*
 * Emits an About screen configuration to a Single, preferring the one loaded from native code.
 */
package com.calvalio.droid.about.service

import io.reactivex.SingleEmitter

import com.calvalio.droid.shared.model.cpp.AboutScreenConfiguration

object AboutBusinessService {

    @JvmStatic
    fun emitAboutScreenConfiguration(configuration: AboutScreenConfiguration, emitter: SingleEmitter<AboutScreenConfiguration>) {
        // A disposed subscriber gets nothing, and the native load is skipped for it.
        if (!emitter.isDisposed) {
            // A null from native code falls back to the configuration the caller passed in.
            emitter.onSuccess(loadAboutScreenConfiguration() ?: configuration)
        }
    }

    private external fun loadAboutScreenConfiguration(): AboutScreenConfiguration?
}
