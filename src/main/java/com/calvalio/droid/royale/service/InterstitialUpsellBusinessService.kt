/*
 * Bridges a native interstitial upsell protocol to reactive streams. createProtocol builds the
 * protocol from a context handle, and each stream method hands the native side a callback object
 * whose onResponse and onError forward into a stream. Upsell results go into one shared field,
 * navigation events go to a per-subscriber emitter, and createBuyCompletion reports a finished
 * purchase through the same protocol value.
 */
package com.calvalio.droid.royale.service

import com.calvalio.droid.shared.core.BillingUtilities
import com.calvalio.droid.shared.core.service.CppEmptyCallback
import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.royale.InterstitialUpsell
import com.calvalio.droid.shared.service.BasicViewModuleProtocolService
import io.reactivex.Observable
import io.reactivex.subjects.a_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class InterstitialUpsellBusinessService(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : BasicViewModuleProtocolService(scope, dispatcher) {
    /**
     * Shared state: every call to observeInterstitialUpsell registers another callback that pushes
     * into this same field and returns it.
     */
    val interstitialUpsellSubject: a_2<InterstitialUpsell> = a_2.A0()

    fun observeInterstitialUpsell(): Observable<InterstitialUpsell> {
        val callback = object : CppValueCallback<InterstitialUpsell> {
            override fun onError(error: Throwable) {
                interstitialUpsellSubject.onError(error)
            }

            override fun onResponse(interstitialUpsell: InterstitialUpsell) {
                interstitialUpsellSubject.onNext(interstitialUpsell)
            }
        }
        // Registration is requested when the method is called, not per subscriber, so repeated
        // calls add repeated native callbacks.
        runWithCallback(callback) {
            createInterstitialUpsellResultObservable(protocol, callback)
        }
        return interstitialUpsellSubject
    }

    fun observeNavigationEvents(): Observable<NavigationEvent> =
        Observable.create { emitter ->
            val callback = object : CppTwoValueCallback<String, Long> {
                override fun onError(error: Throwable) {
                    // The isDisposed checks drop native callbacks that arrive after the subscriber
                    // has gone.
                    if (!emitter.isDisposed) emitter.onError(error)
                }

                override fun onResponse(type: String, cppContext: Long) {
                    if (!emitter.isDisposed) emitter.onNext(NavigationEvent(type, cppContext))
                }
            }
            runWithCallback(callback) {
                createNavigationEventObservable(protocol, callback)
            }
        }

    /**
     * The result is sent as its enum ordinal, so the first constant is sent as 0 and reordering
     * BuyCompletionResult's constants changes what the native side receives.
     */
    fun createBuyCompletion(result: BillingUtilities.BuyCompletionResult, navigationEvent: NavigationEvent): qc.a_2 =
        qc.a_2.b { emitter ->
            val callback = object : CppEmptyCallback {
                override fun onError(error: Throwable?) {
                    // A null error is ignored, so the stream then neither fails nor completes.
                    if (!emitter.isDisposed && error != null) emitter.onError(error)
                }

                override fun onResponse() {
                    if (!emitter.isDisposed) emitter.onComplete()
                }
            }
            // Uses launchWithCallback, unlike the two stream methods, which use runWithCallback.
            launchWithCallback(callback) {
                didCompleteBuyRoyaleSubscription(
                    protocol,
                    result.ordinal,
                    navigationEvent.contextRef,
                    callback,
                )
            }
        }

    override fun createProtocol(viperContext: Long): Long {
        return createInterstitialUpsellInteractionProtocol(viperContext)
    }

    private external fun createInterstitialUpsellInteractionProtocol(viperContext: Long): Long
    /**
     * Needs no protocol value, only a context reference such as a NavigationEvent's contextRef.
     */
    external fun getProductIdFromContext(contextRef: Long): String

    private external fun createInterstitialUpsellResultObservable(protocol: Long, callback: CppValueCallback<InterstitialUpsell>)
    private external fun createNavigationEventObservable(protocol: Long, callback: CppTwoValueCallback<String, Long>)
    private external fun didCompleteBuyRoyaleSubscription(protocol: Long, result: Int, navigationEventContext: Long, callback: CppEmptyCallback)

    /**
     * The base cleanup hook is implemented natively and takes the protocol value.
     */
    override external fun cleanUp(protocol: Long)

    companion object
}
