package com.calvalio.droid.share_bottom_sheet.service

import com.calvalio.droid.shared.core.service.CppTwoValueCallback
import com.calvalio.droid.shared.model.cpp.ActionEvent
import kotlinx.coroutines.channels.ProducerScope

/** Sends each native action event into the action event flow; a native error ends the flow. */
class `ShareBottomSheetBusinessService$getActionEventFlow$1$callback$1`(private val producer: ProducerScope<ActionEvent>) :
    CppTwoValueCallback<String, Long> {
    override fun onResponse(type: String, contextRef: Long) {
        producer.trySend(ActionEvent(type, contextRef))
    }

    override fun onError(error: Throwable) {
        producer.close(error)
    }
}
