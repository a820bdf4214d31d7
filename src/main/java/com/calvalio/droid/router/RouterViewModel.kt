package com.calvalio.droid.router

import androidx.lifecycle.ViewModel

/**
 * Scoped to the activity: the activity and its fragments reach the one router through it.
 */
class RouterViewModel : ViewModel() {
    @JvmField
    val routerService: RouterService = RouterService.instance

    /** A fresh activity shows the whole stack again, the root item first. */
    fun restoreRouterState() {
        routerService.presentStack()
    }

    /** A screen that went away without the router dismissing it. */
    fun clearTag(tag: String?) {
        if (tag != null) {
            RouterService.didDismiss(tag)
        }
    }
}
