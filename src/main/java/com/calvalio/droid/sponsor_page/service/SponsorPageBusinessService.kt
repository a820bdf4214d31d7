package com.calvalio.droid.sponsor_page.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope
import sydeto.java.src.SponsorPage

/** The sponsor page module's protocol in the native engine; its model is the SponsorPage shown. */
class SponsorPageBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<SponsorPage>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long

    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<SponsorPage?>)

    override external fun cleanUp(protocol: Long)
}
