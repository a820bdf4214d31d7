package com.calvalio.droid.prediction_details.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.PredictionDetails
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The prediction details module's protocol in the native engine: it sends the sheet's details, and
 * gives the page a "show web page" event's context refers to.
 */
class PredictionDetailsBusinessService :
    ViperModuleProtocolService<PredictionDetails>(CoroutineScope(Dispatchers.Default)) {

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<PredictionDetails?>)

    override external fun cleanUp(protocol: Long)

    /** The page a "show web page" event's context refers to. */
    external fun getUrl(contextRef: Long): String
}
