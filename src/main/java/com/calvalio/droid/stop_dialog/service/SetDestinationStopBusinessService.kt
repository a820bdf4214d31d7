/*
 * Backs a destination-stop protocol service with native methods. createProtocolWithContext is
 * final and calls the native create function with the given context. Observing the DestinationStop
 * model, selecting a destination by index and cleanup are all native calls that take a protocol
 * value.
 */
package com.calvalio.droid.stop_dialog.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.schedule.DestinationStop
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope

open class SetDestinationStopBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<DestinationStop>(scope) {
    final override fun createProtocolWithContext(viperContext: Long): Long = createSetDestinationStopInteractionProtocol(viperContext)

    open external fun createSetDestinationStopInteractionProtocol(viperContext: Long): Long

    override external fun addModelObserver(
        protocol: Long,
        callback: CppValueCallback<DestinationStop?>,
    )

    open external fun selectDestination(
        protocol: Long,
        index: Int,
    )

    override external fun cleanUp(protocol: Long)
}
