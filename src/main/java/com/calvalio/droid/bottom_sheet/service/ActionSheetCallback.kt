/*
 * Routes native action sheet results into the service's dialog subject. Each Dialog response is
 * emitted to subscribers, and an error terminates the subject with that error.
 */
package com.calvalio.droid.bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.Dialog

class ActionSheetCallback(private val service: TransitBottomSheetBusinessService) : CppValueCallback<Dialog> {

    override fun onError(error: Throwable) {
        service.dialogSubject.onError(error)
    }

    override fun onResponse(response: Dialog) {
        service.dialogSubject.onNext(response)
    }
}
