package com.calvalio.droid.router

import com.calvalio.droid.shared.model.cpp.BaseRouterItem

/**
 * A pop of the router stack: target is the item that stays on top (null when nothing is left, and the
 * activity finishes), dismissedItems the items above it that go away, top first.
 */
class PopToModel(
    @JvmField val target: BaseRouterItem?,
    @JvmField val dismissedItems: List<BaseRouterItem>,
)
