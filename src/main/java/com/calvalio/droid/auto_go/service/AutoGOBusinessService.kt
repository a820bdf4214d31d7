package com.calvalio.droid.auto_go.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.AutoGO

/** The AutoGO module's protocol in the native engine; its model is the AutoGO card to show, or null. */
class AutoGOBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<AutoGO>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<AutoGO?>)

    override external fun cleanUp(protocol: Long)

    override external fun userPerformedAction(protocol: Long, action: UserAction)
}
