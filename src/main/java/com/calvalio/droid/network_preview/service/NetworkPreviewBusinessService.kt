package com.calvalio.droid.network_preview.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.NetworkPreview

/** The network preview module's protocol in the native engine; its model is the network to preview, or null. */
class NetworkPreviewBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<NetworkPreview>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<NetworkPreview?>)

    override external fun cleanUp(protocol: Long)

    override external fun userPerformedAction(protocol: Long, action: UserAction)
}
