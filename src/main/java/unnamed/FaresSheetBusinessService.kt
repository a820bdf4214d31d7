/*
 * Connects the fares sheet models to native code: the three protocol methods are external, so
 * their bodies come from a native library through JNI. The class itself only hands its coroutine
 * scope to ViperModuleProtocolService.
 */
package unnamed

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.FaresSheet

/**
 * Business service bridging the fares sheet module to its native protocol.
 */
class FaresSheetBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<FaresSheet>(scope) {
    external override fun addModelObserver(protocol: Long, callback: CppValueCallback<FaresSheet?>)
    external override fun cleanUp(protocol: Long)
    /**
     * The Long values going in and out are plain numbers on the Kotlin side; only the native code
     * reads them.
     */
    external override fun createProtocolWithContext(viperContext: Long): Long
}
