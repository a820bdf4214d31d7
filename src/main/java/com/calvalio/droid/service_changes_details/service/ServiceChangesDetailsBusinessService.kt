package com.calvalio.droid.service_changes_details.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.service_changes_details.ServiceChangesDetails
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope

/**
 * The service changes details module's protocol in the native engine: it sends the module's
 * details, and lays its bar chart out for the size the screen gives it.
 */
class ServiceChangesDetailsBusinessService(scope: CoroutineScope) :
    ViperModuleProtocolService<ServiceChangesDetails>(scope) {

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<ServiceChangesDetails?>)

    override external fun cleanUp(protocol: Long)

    private external fun setBarChartSize(protocol: Long, width: Float, height: Float)

    /** Gives the protocol the bar chart's size, once the protocol exists. */
    fun setBarChartSize(width: Float, height: Float) {
        withProtocol("setBarChartSize") { protocol -> setBarChartSize(protocol, width, height) }
    }
}
