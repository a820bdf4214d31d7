package com.calvalio.droid.trip_planner.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.TripPlannerResults

/**
 * The trip planner results module (TripPlannerResults): the trip plans between the planner's
 * places arrive through the model observer; the width they are laid out in and the result the
 * user picks go back to the module. External methods run in native code; long values are native
 * handles.
 */
class TripPlannerResultsBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<TripPlannerResults>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<TripPlannerResults?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    /** The width the results are laid out in, in dp. */
    private external fun prepareView(protocol: Long, width: Int)
    private external fun selectResultIndex(protocol: Long, index: Int)

    /** Runs call once the module has started; name says what it is for. */
    fun execute(name: String, call: () -> Unit) = withProtocol(name) { call() }

    fun prepareView(width: Int) = prepareView(protocol, width)

    companion object {
        /** The user picked the result at index. */
        @JvmStatic
        fun selectResultIndex(service: TripPlannerResultsBusinessService, index: Int) =
            service.withProtocol("selectResultIndex") { service.selectResultIndex(it, index) }
    }
}
