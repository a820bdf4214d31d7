package com.calvalio.droid.royale.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.AppThemePicker
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.GlobalScope

/**
 * The app theme picker module. External methods run in native code; long values are native
 * handles.
 */
class AppThemePickerBusinessService : ViperModuleProtocolService<AppThemePicker>(GlobalScope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<AppThemePicker?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)

    private external fun init(analyticSource: Int, protocol: Long)

    /** Tells the module where the picker was opened from: an AnalyticSource ordinal. */
    fun init(analyticSource: Int) = withProtocol("init") { init(analyticSource = analyticSource, protocol = it) }
}
