/*
 * Ties the base protocol service, typed to the Royale subscription sheet and given the coroutine
 * scope, to native code. All three overrides are external, so JNI supplies their bodies.
 */
package unnamed

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.RoyaleSubscriptionSheet

/**
 * Business service bridging the Royale subscription sheet module to its native protocol.
 */
class RoyaleSubscriptionSheetBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<RoyaleSubscriptionSheet>(scope) {
    /**
     * The sheet model reaches the callback as a nullable value.
     */
    external override fun addModelObserver(protocol: Long, callback: CppValueCallback<RoyaleSubscriptionSheet?>)
    external override fun cleanUp(protocol: Long)
    external override fun createProtocolWithContext(viperContext: Long): Long
}
