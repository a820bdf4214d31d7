package com.calvalio.droid.temporary_route_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.TemporaryRouteSheet

/** The temporary route sheet module's protocol in the native engine; its model is the TemporaryRouteSheet shown. */
class TemporaryRouteSheetBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<TemporaryRouteSheet>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<TemporaryRouteSheet?>)

    override external fun cleanUp(protocol: Long)
}
