/*
 * Connects a subscription screen's native protocol to Kotlin through external functions that
 * create the protocol, observe its model and action events, and report restore-purchase results.
 * getActionEventFlow turns the native action-event callback into a Flow of ActionEvent and
 * registers the observer, inside withProtocol, only once the flow is collected.
 * didRestorePurchases sends the result enum's ordinal to native code, so the native side depends
 * on the enum's declaration order. The companion gives Java lambdas static entry points to the
 * private externals of a given instance.
 */
package com.calvalio.droid.royale_subscription_screen.service

import com.calvalio.droid.royale.service.UpsellBusinessService
import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import sydeto.java.src.RoyaleSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal class RoyaleSubscriptionScreenBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<RoyaleSubscription>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<RoyaleSubscription?>)
    override external fun cleanUp(protocol: Long)

    private external fun addActionEventObserver(protocol: Long, callback: CppTwoValueCallback<String, Long>)
    private external fun didRestorePurchases(restorePurchaseResult: Int, protocol: Long)

    /**
     * Each collection registers a new native observer. An error closes the flow with that
     * exception. Responses go through trySend, so an event is dropped when the buffer is full
     * rather than suspending inside the callback.
     */
    fun getActionEventFlow() = callbackFlow {
        withProtocol("getActionEventFlow") {
            addActionEventObserver(protocol = it, callback = object : CppTwoValueCallback<String, Long> {
                override fun onError(e: Throwable) {
                    close(e)
                }

                override fun onResponse(responseType: String, contextRef: Long) {
                    trySend(element = ActionEvent(type = responseType, contextRef = contextRef))
                }

            })
        }
        // awaitClose keeps the producer alive until the collector cancels or onError closes the
        // channel; callbackFlow throws IllegalStateException if the block returns without it.
        awaitClose { close() }
    }

    suspend fun didRestorePurchases(restorePurchaseResult: UpsellBusinessService.RestorePurchaseResult) {
        withProtocol("didRestorePurchases") {
            // Only the ordinal crosses to native code, so reordering or inserting
            // RestorePurchaseResult constants changes the numbers sent.
            didRestorePurchases(restorePurchaseResult = restorePurchaseResult.ordinal, protocol = protocol)
        }
    }

    /** Static entry points for the Java lambdas that run the native calls above on a service. */
    companion object {
        @JvmStatic
        fun addActionEventObserver(service: RoyaleSubscriptionScreenBusinessService, protocol: Long, callback: CppTwoValueCallback<String, Long>) =
            service.addActionEventObserver(protocol, callback)

        /**
         * Unlike the member function, this calls the native function directly with
         * service.protocol instead of going through withProtocol.
         */
        @JvmStatic
        fun forwardRestorePurchaseResult(service: RoyaleSubscriptionScreenBusinessService, restorePurchaseResult: UpsellBusinessService.RestorePurchaseResult) =
            service.didRestorePurchases(restorePurchaseResult.ordinal, service.protocol)
    }
}
