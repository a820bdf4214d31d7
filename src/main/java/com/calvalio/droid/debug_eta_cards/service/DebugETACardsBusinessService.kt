package com.calvalio.droid.debug_eta_cards.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.DebugETACards

/** The debug ETA cards module's protocol in the native engine; its model is the DebugETACards screen. */
class DebugETACardsBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<DebugETACards>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<DebugETACards?>)

    override external fun cleanUp(protocol: Long)
}
