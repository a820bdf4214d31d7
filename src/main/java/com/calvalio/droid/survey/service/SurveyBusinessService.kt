package com.calvalio.droid.survey.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.Survey

/**
 * The survey's module: the survey to show, its current question or message, comes through the
 * model observer.
 */
class SurveyBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Survey>(scope) {
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Survey?>)

    override external fun cleanUp(protocol: Long)

    override external fun createProtocolWithContext(viperContext: Long): Long
}
