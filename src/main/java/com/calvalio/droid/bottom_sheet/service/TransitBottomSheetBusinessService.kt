/*
 * Drives a native action sheet. A protocol is created from an action sheet context, and its Dialog
 * view model is fetched through a callback that pushes results into dialogSubject. User actions go
 * back to native code as an identifier and parameter string pair, and the base service runs on
 * GlobalScope with the default dispatcher.
 */
package com.calvalio.droid.bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.BasicViewModuleProtocolService

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class TransitBottomSheetBusinessService : BasicViewModuleProtocolService(GlobalScope, Dispatchers.Default) {
    /**
     * Has no replay, so only subscribers present when a Dialog arrives receive it, and an error
     * ends it for good.
     */
    val dialogSubject = PublishSubject.create<Dialog>()

    private external fun createActionSheetProtocolFromContext(actionSheetContext: Long): Long

    private external fun fetchViewModel(protocol: Long, callback: CppValueCallback<Dialog>)

    private external fun handleAction(protocol: Long, actionId: String?, params: String?)

    override external fun cleanUp(protocol: Long)

    fun createActionSheetProtocol(actionSheetContext: Long): Long {
        return createActionSheetProtocolFromContext(actionSheetContext)
    }

    fun handleUserAction(action: UserAction?) {
        // A null action still reaches native code, with both the identifier and the parameters
        // passed as null.
        handleAction(protocol, action?.identifier, action?.parameters)
    }

    companion object {
        @JvmStatic
        fun fetchDialog(service: TransitBottomSheetBusinessService, callback: ActionSheetCallback) {
            service.fetchViewModel(service.protocol, callback)
        }
    }
}
