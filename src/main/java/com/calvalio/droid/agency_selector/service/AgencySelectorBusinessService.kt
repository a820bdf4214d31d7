package com.calvalio.droid.agency_selector.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.agency_selector.AgencySelector
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The agency selector's module: the agencies come through the model observer, and the layer action
 * of the agency the user picked (its feed and the action to run on its layer) through the layer
 * action flow.
 */
class AgencySelectorBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<AgencySelector>(scope) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<AgencySelector?>)

    override external fun cleanUp(protocol: Long)

    override external fun createProtocolWithContext(viperContext: Long): Long

    private external fun addLayerActionObserver(protocol: Long, callback: CppValueCallback<Pair<SharingSystemFeed, MapLayerAction>?>)

    private external fun removeLayerActionObserver(protocol: Long, callback: CppValueCallback<Pair<SharingSystemFeed, MapLayerAction>?>)

    /** The picked agencies' layer actions as the module sends them, until the collector stops; then the observer is removed. */
    fun getLayerActionFlow(): Flow<Pair<SharingSystemFeed, MapLayerAction>?> = callbackFlow {
        val callback = object : CppValueCallback<Pair<SharingSystemFeed, MapLayerAction>?> {
            override fun onResponse(t: Pair<SharingSystemFeed, MapLayerAction>?) {
                trySend(t)
            }

            override fun onError(t: Throwable) {
                close(t)
            }
        }
        withProtocol("getLayerActionFlow") { protocol -> addLayerActionObserver(protocol, callback) }
        awaitClose { withProtocol("removeLayerActionObserver") { protocol -> removeLayerActionObserver(protocol, callback) } }
    }
}
