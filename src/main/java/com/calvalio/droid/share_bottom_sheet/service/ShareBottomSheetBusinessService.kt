package com.calvalio.droid.share_bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetImage
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Business service bridging the share bottom sheet module to its native protocol: the sheet's
 * state (the image it shares) and its action events (the share the user asks for).
 */
class ShareBottomSheetBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<ShareSheetImage>(scope) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<ShareSheetImage?>)
    override external fun cleanUp(protocol: Long)
    override external fun createProtocolWithContext(viperContext: Long): Long

    external fun addActionEventObserver(protocol: Long, callback: `ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1`)

    private external fun sendShareEvent(protocol: Long)

    /** The sheet's state as the engine publishes it. */
    fun getStateFlow(): Flow<ShareSheetImage?> = observeModel()

    /** Each native action event, as its type and native context reference. */
    fun getActionEventFlow(): Flow<ActionEvent> = actionEvents()

    // The flow's lambda lives in its own function, so that no compiled class takes the name that
    // the callback class extends: javac, loading the callback by name from Java, would read that
    // class as its enclosing one and fail.
    private fun actionEvents(): Flow<ActionEvent> = callbackFlow {
        val callback = `ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1`(this)
        withProtocol("getActionEventFlow") { protocol -> addActionEventObserver(protocol, callback) }
        awaitClose { }
    }

    /** Tells the module the user asks to share; it answers with a Share action event. */
    fun sendShareEvent() = withProtocol("sendShareEvent") { protocol -> sendShareEvent(protocol) }

    companion object {
        /** Adds the action event observer on the service's protocol, as the module's lambdas call it. */
        @JvmStatic
        fun addActionEventObserver(
            service: ShareBottomSheetBusinessService,
            protocol: Long,
            callback: `ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1`
        ) = service.addActionEventObserver(protocol, callback)
    }
}
