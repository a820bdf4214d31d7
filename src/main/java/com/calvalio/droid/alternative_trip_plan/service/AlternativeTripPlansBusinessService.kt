/*
 * Connects the alternative trip plans logic to native code. External functions create an
 * interaction protocol from a context handle, register an observer for AlternativeTripPlans
 * models, forward user actions, pass display widths and release the protocol. After creation, each
 * native call takes the inherited protocol value as its handle.
 */
package com.calvalio.droid.alternative_trip_plan.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.alternative_trip_plan.AlternativeTripPlans
import com.calvalio.droid.shared.service.ViperModuleProtocolService

import kotlinx.coroutines.CoroutineScope

class AlternativeTripPlansBusinessService(dispatcher: CoroutineScope) :
    ViperModuleProtocolService<AlternativeTripPlans>(dispatcher) {

    private external fun createAlternativeTripPlansInteractionProtocol(viperContext: Long): Long

    private external fun setDisplayAreaWidth(protocol: Long, minibarDisplayAreaWidth: Int, tripPlansDisplayAreaWidth: Int)

    /**
     * Sends the minibar width and the trip plans width together in a single native call, using the
     * protocol handle held by the base service.
     */
    fun setDisplayAreaWidths(minibarDisplayAreaWidth: Int, tripPlansDisplayAreaWidth: Int) {
        setDisplayAreaWidth(protocol, minibarDisplayAreaWidth, tripPlansDisplayAreaWidth)
    }

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<AlternativeTripPlans?>)

    override external fun cleanUp(protocol: Long)

    override external fun userPerformedAction(protocol: Long, action: UserAction)

    override fun createProtocolWithContext(viperContext: Long): Long {
        return createAlternativeTripPlansInteractionProtocol(viperContext)
    }
}
