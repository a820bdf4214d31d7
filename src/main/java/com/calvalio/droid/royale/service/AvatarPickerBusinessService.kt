/*
 * Binds the avatar picker's native module to Kotlin, with each external function implemented in
 * native code and keyed by a protocol handle. avatarsFlow registers a native observer inside a
 * callbackFlow, so each avatar list the module reports becomes a flow value. search and
 * getStringValue wrap native calls so callers need not hold the handle.
 */
package com.calvalio.droid.royale.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineScope

/**
 * The avatar picker module. External methods run in native code; long values are native handles.
 */
class AvatarPickerBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<AvatarPicker>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<AvatarPicker?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    /**
     * Reports the avatar list again each time the module's search result changes.
     */
    private external fun addAvatarsObserver(protocol: Long, callback: CppValueCallback<Array<Avatar>>)
    /**
     * Native overload that takes the handle explicitly; the one-argument search below supplies it.
     */
    external fun search(query: String, protocol: Long)
    private external fun getStringValue(contextRef: Long): String

    /** The avatars to pick from, for the current search. */
    fun avatarsFlow(): Flow<Array<Avatar>> = callbackFlow {
        withProtocol("avatarsFlow") {
            // The observer is registered before awaitClose, so no report can arrive before the
            // channel is ready to receive it.
            addAvatarsObserver(protocol = it, callback = object : CppValueCallback<Array<Avatar>> {
                override fun onResponse(t: Array<Avatar>) {
                    // trySend does not suspend, so it can be called from this plain callback.
                    trySend(t)
                }

                override fun onError(t: Throwable) {
                    // A native error ends the flow, and collectors receive the throwable.
                    close(t)
                }
            })
        }
        // Keeps the flow open until its collector cancels it.
        awaitClose { close() }
    }

    fun search(query: String) {
        // The named arguments select the two-parameter native overload, not this method, so the
        // call does not recurse.
        withProtocol("search") { search(query = query, protocol = it) }
    }

    /** The string an action event carries. */
    fun getStringValue(event: ActionEvent): String = getStringValue(event.contextRef)
}
