package com.calvalio.droid.schedule.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.schedule.Schedule
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope

/**
 * The schedule screen's module: the schedule comes through the model observer, and a change of
 * direction goes back to the module.
 */
class ScheduleBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Schedule>(scope) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Schedule?>)

    override external fun cleanUp(protocol: Long)

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun viewWillDismiss(protocol: Long)

    private external fun changeDirection(protocol: Long, inc: Int)

    /** Tells the module to step the shown direction by inc. */
    fun changeDirection(inc: Int) {
        withProtocol("changeDirection") { protocol -> changeDirection(protocol, inc) }
    }
}
