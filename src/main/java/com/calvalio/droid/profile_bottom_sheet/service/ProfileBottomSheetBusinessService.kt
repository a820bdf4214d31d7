package com.calvalio.droid.profile_bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Business service bridging the profile bottom sheet module to its native protocol: the sheet's
 * state and its action events.
 */
class ProfileBottomSheetBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Any>(scope) {
    /** The native protocol the observers are added on. */
    val handle: Long
        get() = protocol

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Any?>)
    override external fun cleanUp(protocol: Long)
    override external fun createProtocolWithContext(viperContext: Long): Long

    external fun addActionEventObserver(protocol: Long, callback: `ProfileBottomSheetBusinessService$getActionEventFlow$1$callback$1`)
    private external fun getStringValueNative(actionEventRef: Long): String?
    external fun setDisplayAreaWidth(protocol: Long, width: Double)

    /** The sheet's state as the engine publishes it. */
    fun getStateFlow(): Flow<Any?> = observeModel()

    /** Each native action event, as its type and native context reference. */
    fun getActionEventFlow(): Flow<ActionEvent> = actionEvents()

    // The flow's lambda lives in its own function, so that no compiled class takes the name that
    // the callback class extends: javac, loading the callback by name from Java, would read that
    // class as its enclosing one and fail.
    private fun actionEvents(): Flow<ActionEvent> = callbackFlow {
        val callback = `ProfileBottomSheetBusinessService$getActionEventFlow$1$callback$1`(this)
        withProtocol("getActionEventFlow") { protocol -> addActionEventObserver(protocol, callback) }
        awaitClose { }
    }

    /** The text value an action event carries; null when it carries none. */
    fun getStringValue(event: ActionEvent): String? = getStringValueNative(event.contextRef)
}
