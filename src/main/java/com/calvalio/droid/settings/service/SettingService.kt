/*
 * Bridges settings requests from Rx-based callers to native functions. Each static companion
 * method takes a SettingService instance and forwards to one of its external functions, passing a
 * SettingItem's nativeRef where an item is involved. Loading sections is asynchronous: results
 * come back through a CppValueCallback that finishes the given SingleEmitter. Favorites are
 * returned directly from a static native call.
 */
package com.calvalio.droid.settings.service

import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter

import com.google.android.gms.maps.model.LatLng
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SettingItem
import com.calvalio.droid.shared.model.cpp.SettingSection
import com.calvalio.droid.shared.model.cpp.UserAction

class SettingService {

    /**
     * Delivers its result or failure later through callback rather than as a return value, so
     * callers must keep the emitter alive until then.
     */
    private external fun getSettingsSection(
        latFrom: Double,
        lngFrom: Double,
        latTo: Double,
        lngTo: Double,
        canReuseExistingDataSource: Boolean,
        callback: CppValueCallback<Array<SettingSection>>
    )

    /**
     * Items are identified by their nativeRef Long rather than passed as objects.
     */
    private external fun userPerformedAction(ref: Long, actionId: String, params: String)
    private external fun settingItemToggle(ref: Long)
    private external fun toggleExpanded(ref: Long)
    private external fun cleanUp()

    companion object {
        @JvmStatic
        fun toggleSettingItem(service: SettingService, item: SettingItem, completable: CompletableEmitter?) {
            service.settingItemToggle(item.nativeRef)
        }

        @JvmStatic
        fun cleanUpService(service: SettingService, completable: CompletableEmitter?) {
            service.cleanUp()
        }

        @JvmStatic
        fun toggleExpandedItem(service: SettingService, item: SettingItem, completable: CompletableEmitter?) {
            service.toggleExpanded(item.nativeRef)
        }

        @JvmStatic
        fun performUserAction(service: SettingService, item: SettingItem, action: UserAction, completable: CompletableEmitter) {
            service.userPerformedAction(item.nativeRef, action.identifier, action.parameters)
            // Completion is signalled only after the native call has returned, so subscribers see
            // onComplete once the action has been handed over.
            completable.onComplete()
        }

        @JvmStatic
        fun observeSettingSections(
            from: LatLng?,
            to: LatLng?,
            service: SettingService,
            canReuseExistingDataSource: Boolean,
            emitter: SingleEmitter<List<SettingSection>>
        ) {
            // A native response becomes onSuccess and a native failure becomes onError, so the
            // Single ends on whichever the native side invokes.
            val callback: CppValueCallback<Array<SettingSection>> = object : CppValueCallback<Array<SettingSection>> {
                override fun onResponse(settingSections: Array<SettingSection>) {
                    val list = ArrayList<SettingSection>()
                    // The array is copied into an ArrayList because the emitter expects a List. An
                    // empty array still counts as success and yields an empty list.
                    settingSections.toCollection(list)
                    emitter.onSuccess(list)
                }

                override fun onError(error: Throwable) {
                    emitter.onError(error)
                }
            }
            // Missing locations are passed as -1.0
            service.getSettingsSection(
                from?.latitude ?: -1.0, from?.longitude ?: -1.0, to?.latitude ?: -1.0,
                to?.longitude ?: -1.0, canReuseExistingDataSource, callback
            )
        }

        @JvmStatic
        fun getFavorites(): Array<Placemark> {
            // Unlike observeSettingSections, this returns the native array straight to the caller
            // with no Rx wrapping.
            return getFavoriteArray()
        }

        @JvmStatic
        private external fun getFavoriteArray(): Array<Placemark>

    }


}
