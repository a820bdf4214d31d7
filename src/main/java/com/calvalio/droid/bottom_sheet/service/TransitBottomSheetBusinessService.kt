package com.calvalio.droid.bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.BasicViewModuleProtocolService

import io.reactivex.subjects.c_2

import kotlinx.coroutines.L_2
import kotlinx.coroutines.Z_2

class TransitBottomSheetBusinessService : BasicViewModuleProtocolService(Z_2.a, L_2.a) {
    /**
     * Fed by ActionSheetCallback with each fetched Dialog and with any fetch error.
     */
    val dialogSubject = c_2<Dialog>()

    private external fun createActionSheetProtocolFromContext(actionSheetContext: Long): Long

    private external fun fetchViewModel(protocol: Long, callback: CppValueCallback<Dialog>)

    private external fun handleAction(protocol: Long, actionId: String?, params: String?)

    override external fun cleanUp(protocol: Long)

    fun createActionSheetProtocol(actionSheetContext: Long): Long {
        return createActionSheetProtocolFromContext(actionSheetContext)
    }

    /**
     * A null action still reaches native code, with both actionId and params passed as null.
     */
    fun handleUserAction(action: UserAction?) {
        handleAction(protocol, action?.actionId, action?.params)
    }

    companion object {
        @JvmStatic
        fun fetchDialog(service: TransitBottomSheetBusinessService, callback: ActionSheetCallback) {
            service.fetchViewModel(service.protocol, callback)
        }
    }
}
