package com.calvalio.droid.transit_dialog.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope

/**
 * The action dialog module (alerts and action sheets the router presents). External methods run
 * in native code; long values are native handles.
 */
class ActionDialogBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Dialog>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Dialog?>)
    override external fun cleanUp(protocol: Long)

    private external fun notifyUserAction(actionId: String?, params: String?, protocol: Long)

    override fun userPerformedAction(protocol: Long, action: UserAction) {
        notifyUserAction(actionId = action.identifier, params = action.parameters, protocol = protocol)
    }

    /** A null action (the dialog dismissed without a choice) still reaches native code. */
    fun userPerformedDialogAction(action: UserAction?) {
        withProtocol("userPerformedDialogAction") {
            notifyUserAction(actionId = action?.identifier, params = action?.parameters, protocol = it)
        }
    }
}
