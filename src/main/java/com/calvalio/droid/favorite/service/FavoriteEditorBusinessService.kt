package com.calvalio.droid.favorite.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.FavoriteEditor
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import sydeto.java.src.FavoriteEditorItemList
import unnamed.FavoriteListCallback
import unnamed.SwitchActionLambda

/**
 * The favorite editor's module: the editor comes through the model observer, the list of icons to
 * pick from through the list flow, and each edit of the name goes back to the module.
 */
class FavoriteEditorBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<FavoriteEditor>(scope) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<FavoriteEditor?>)

    override external fun cleanUp(protocol: Long)

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun userPerformedAction(protocol: Long, action: UserAction)

    private external fun addListObserver(protocol: Long, callback: CppValueCallback<FavoriteEditorItemList>)

    private external fun removeListObserver(protocol: Long, callback: CppValueCallback<FavoriteEditorItemList>)

    private external fun nameChanged(protocol: Long, name: String)

    /** The protocol the list observer is registered with. */
    val source: Long get() = protocol

    /** The icon lists as the module sends them, until the collector stops; then the observer is removed. */
    fun getListFlow(): Flow<FavoriteEditorItemList> = callbackFlow {
        val callback = FavoriteListCallback(this)
        withProtocol("getListFlow") { protocol -> addListObserver(protocol, callback) }
        awaitClose { SwitchActionLambda(this@FavoriteEditorBusinessService, callback, 26).invoke() }
    }

    /** Tells the module the name the user typed. */
    fun nameChanged(name: String) {
        withProtocol("nameChanged") { protocol -> nameChanged(protocol, name) }
    }

    companion object {
        @JvmStatic
        fun releaseList(service: FavoriteEditorBusinessService, name: String) {
            service.nameChanged(name)
        }

        @JvmStatic
        fun releaseCallback(service: FavoriteEditorBusinessService, protocol: Long, callback: FavoriteListCallback) {
            service.removeListObserver(protocol, callback)
        }
    }
}
