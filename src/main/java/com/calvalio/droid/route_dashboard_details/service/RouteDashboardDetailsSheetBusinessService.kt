package com.calvalio.droid.route_dashboard_details.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.route_dashboard_details.RouteDashboardDetailsSheet
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope

/**
 * Business service bridging the route dashboard details sheet to its native protocol.
 */
class RouteDashboardDetailsSheetBusinessService(scope: CoroutineScope) :
    ViperModuleProtocolService<RouteDashboardDetailsSheet>(scope) {

    private external fun persistSelection(protocol: Long, first: String, second: String)

    external override fun addModelObserver(protocol: Long, callback: CppValueCallback<RouteDashboardDetailsSheet?>)
    external override fun cleanUp(protocol: Long)
    external override fun createProtocolWithContext(viperContext: Long): Long

    companion object {
        /** Hands the two values to the native protocol, once the module has started. */
        @JvmStatic
        fun persistSelection(businessService: RouteDashboardDetailsSheetBusinessService, first: String, second: String) {
            businessService.withProtocol("persistSelection") { protocol ->
                businessService.persistSelection(protocol, first, second)
            }
        }
    }
}
