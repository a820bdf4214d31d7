/*
 * Bridges a CppValueCallback into an RxJava Single: an error or a widget result is passed to the
 * emitter only while its subscriber has not disposed, and is otherwise dropped.
 */
package com.calvalio.droid.widget.eta_widget.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.widget.InstantETAWidget

import io.reactivex.SingleEmitter

class EmitterCppValueCallback(private val emitter: SingleEmitter<InstantETAWidget>) : CppValueCallback<InstantETAWidget> {

    override fun onError(error: Throwable) {
        if(!emitter.isDisposed()) emitter.onError(error)
    }

    override fun onResponse(instantETAWidget: InstantETAWidget) {
        if(!emitter.isDisposed()) emitter.onSuccess(instantETAWidget)
    }

}
