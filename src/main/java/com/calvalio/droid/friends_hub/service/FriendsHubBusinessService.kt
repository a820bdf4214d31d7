package com.calvalio.droid.friends_hub.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.FriendsHub

/** The friends hub module's protocol in the native engine; its model is the FriendsHub screen. */
class FriendsHubBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<FriendsHub>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<FriendsHub?>)

    override external fun cleanUp(protocol: Long)

    override external fun userPerformedAction(protocol: Long, action: UserAction)
}
