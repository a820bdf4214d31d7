/*
 * Declares the native bridge for onboarding: each member is an external function passing Long
 * handles, and the handle from createProtocolWithContext is the one cleanUp and addModelObserver
 * take.
 */
package com.calvalio.droid.onboarding.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import sydeto.java.src.Onboarding
import unnamed.ViperContext

class OnboardingBusinessService(cd: ViperContext) :
    ViperModuleProtocolService<Onboarding>(cd) {

    external fun getSurveyContext(context: Long): Long

    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun cleanUp(protocol: Long)

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Onboarding>)
}
