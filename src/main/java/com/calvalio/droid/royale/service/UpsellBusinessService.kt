package com.calvalio.droid.royale.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Upsell
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineScope

/**
 * The upsell (Royale) module. External methods run in native code; long values are native
 * handles.
 */
class UpsellBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Upsell>(scope) {
    /** How restoring purchases ended. The ordinal crosses to native code. */
    enum class RestorePurchaseResult { Succeed, Failed, NoSubscription }

    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Upsell?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    private external fun addPurchaseStateObserver(protocol: Long, callback: CppValueCallback<Int>)
    private external fun didRestorePurchases(restorePurchaseResult: Int, protocol: Long)
    private external fun buildIntercomUrl(contextRef: Long): String

    /** The purchase state the module reports, each time it changes. */
    fun purchaseStateFlow(): Flow<Int> = callbackFlow {
        withProtocol("purchaseStateFlow") {
            addPurchaseStateObserver(protocol = it, callback = object : CppValueCallback<Int> {
                override fun onResponse(t: Int) {
                    trySend(t)
                }

                override fun onError(t: Throwable) {
                    close(t)
                }
            })
        }
        awaitClose { close() }
    }

    fun didRestorePurchases(restorePurchaseResult: RestorePurchaseResult) {
        withProtocol("didRestorePurchases") {
            didRestorePurchases(restorePurchaseResult = restorePurchaseResult.ordinal, protocol = it)
        }
    }

    /** The debug id the module gives an Intercom request for this event. */
    fun buildIntercomUrl(actionEvent: ActionEvent): String = buildIntercomUrl(actionEvent.contextRef)

    /** The sponsor named in a contact-us request, or null. */
    external fun getContactUsSponsorFromContext(contextRef: Long): String?
}
