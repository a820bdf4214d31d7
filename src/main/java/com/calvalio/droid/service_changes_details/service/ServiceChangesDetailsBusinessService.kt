package com.calvalio.droid.service_changes_details.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.NearbyRoute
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

    /** The viper context of a route's service changes on a date (as the engine formats dates). */
    private external fun createViperContextWithRoute(nearbyRoute: NearbyRoute, date: String): Long

    /** The page a "learn more" event's context refers to. */
    external fun getLearnMoreUrl(contextRef: Long): String

    /** Gives the protocol the bar chart's size, once the protocol exists. */
    fun setBarChartSize(width: Float, height: Float) {
        withProtocol("setBarChartSize") { protocol -> setBarChartSize(protocol, width, height) }
    }

    /** Starts the module for a route's service changes on a date, through the viper context the engine makes for them. */
    fun startWithRoute(nearbyRoute: NearbyRoute, date: String) {
        startWithViperContext(createViperContextWithRoute(nearbyRoute, date))
    }
}
