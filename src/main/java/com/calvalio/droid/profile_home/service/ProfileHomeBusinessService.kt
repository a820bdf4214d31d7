package com.calvalio.droid.profile_home.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.ProfileHome

/** The profile home module's protocol in the native engine; its model is the ProfileHome shown. */
class ProfileHomeBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<ProfileHome>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<ProfileHome?>)

    override external fun cleanUp(protocol: Long)
}
