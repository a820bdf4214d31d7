package com.calvalio.droid.royale.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope

/**
 * The leaderboard module: its pages, and which page is about to show or has shown. External
 * methods run in native code. Its model class is not in the tree, so the model is read as Any.
 */
class LeaderboardBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Any>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Any?>)
    override external fun cleanUp(protocol: Long)

    private external fun pageWillAppear(page: Int, protocol: Long)
    private external fun pageDidAppear(page: Int, protocol: Long)

    fun pageWillAppear(page: Int) {
        withProtocol("pageWillAppear") { pageWillAppear(page = page, protocol = it) }
    }

    fun pageDidAppear(page: Int) {
        withProtocol("pageDidAppear") { pageDidAppear(page = page, protocol = it) }
    }
}
