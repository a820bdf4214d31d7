package com.calvalio.droid.go_onboarding.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.GOOnboarding

/** The GO onboarding module's protocol in the native engine; its model is the GOOnboarding step shown. */
class GOOnboardingBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<GOOnboarding>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<GOOnboarding?>)

    override external fun cleanUp(protocol: Long)
}
