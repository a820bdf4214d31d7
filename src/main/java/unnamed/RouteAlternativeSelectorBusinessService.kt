package unnamed

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import sydeto.java.src.RouteAlternativeSelector

/**
 * Bridges the route alternative selector sheet to its protocol in the native engine; the sheet's
 * model arrives through the model observer.
 */
class RouteAlternativeSelectorBusinessService :
    ViperModuleProtocolService<RouteAlternativeSelector>(CoroutineScope(Dispatchers.Default)) {

    override fun createProtocolWithContext(viperContext: Long): Long =
        createRouteAlternativeSelectorInteractionProtocol(viperContext)

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<RouteAlternativeSelector?>)

    override external fun cleanUp(protocol: Long)

    private external fun createRouteAlternativeSelectorInteractionProtocol(viperContext: Long): Long
}
