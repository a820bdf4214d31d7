/*
 * Relays the leaderboard's page lifecycle to its native module. The public pageWillAppear and
 * pageDidAppear take only the page and fetch the protocol handle through withProtocol. Their
 * private native twins take the page first and the handle second.
 */
package com.calvalio.droid.royale.service

import com.calvalio.droid.shared.core.service.CppValueCallback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Leaderboard
import com.calvalio.droid.shared.service.ViperModuleProtocolService
import kotlinx.coroutines.CoroutineScope

/**
 * The leaderboard module: its pages, and which page is about to show or has shown. External
 * methods run in native code.
 */
class LeaderboardBusinessService(scope: CoroutineScope) : ViperModuleProtocolService<Leaderboard>(scope) {
    override external fun createProtocolWithContext(viperContext: Long): Long
    override external fun addModelObserver(protocol: Long, callback: CppValueCallback<Leaderboard?>)
    override external fun cleanUp(protocol: Long)
    override external fun userPerformedAction(protocol: Long, action: UserAction)
    /**
     * Also overridden natively here, unlike the avatar picker module.
     */
    override external fun viewWillDismiss(protocol: Long)

    private external fun pageWillAppear(page: Int, protocol: Long)
    private external fun pageDidAppear(page: Int, protocol: Long)

    fun pageWillAppear(page: Int) {
        // Named arguments select the private native overload, with the page ahead of the handle.
        withProtocol("pageWillAppear") { pageWillAppear(page = page, protocol = it) }
    }

    fun pageDidAppear(page: Int) {
        withProtocol("pageDidAppear") { pageDidAppear(page = page, protocol = it) }
    }
}
