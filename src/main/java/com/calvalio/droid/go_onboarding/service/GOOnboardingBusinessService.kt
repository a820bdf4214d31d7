package com.calvalio.droid.go_onboarding.service

import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import sydeto.java.src.GOOnboarding

/** The GO onboarding module's protocol in the native engine; its model is the GOOnboarding step shown. */
class GOOnboardingBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<GOOnboarding>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<GOOnboarding?>)

    override external fun cleanUp(protocol: Long)

    external fun addActionEventObserver(protocol: Long, callback: CppTwoValueCallback<String, Long>)

    /** Each native action event, as its type and native context reference; a native error ends the flow. */
    fun getActionEventFlow(): Flow<ActionEvent> = callbackFlow {
        val callback = object : CppTwoValueCallback<String, Long> {
            override fun onResponse(type: String, contextRef: Long) {
                trySend(ActionEvent(type, contextRef))
            }

            override fun onError(error: Throwable) {
                close(error)
            }
        }
        withProtocol("getActionEventFlow") { protocol -> addActionEventObserver(protocol, callback) }
        awaitClose { }
    }
}
