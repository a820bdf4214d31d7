/*
 * Binds the ETA details module to native code: protocol creation, model observation and cleanup
 * are all external, and the base service is typed to ETADetails. getUrl resolves a page address
 * from a native event context reference.
 */
package com.calvalio.droid.eta_details.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.eta_details.ETADetails
import com.calvalio.droid.shared.service.ViperModuleProtocolService

import kotlinx.coroutines.CoroutineScope

class ETADetailsBusinessService(dispatcher: CoroutineScope) : ViperModuleProtocolService<ETADetails>(dispatcher) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<ETADetails?>)

    override external fun cleanUp(protocol: Long)

    override external fun createProtocolWithContext(viperContext: Long): Long

    /** The page a "show web page" event's context refers to. */
    external fun getUrl(contextRef: Long): String
}
