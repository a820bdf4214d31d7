package com.calvalio.droid.shared.model.cpp

/**
 * Adds only shouldStartGo; every other argument passes straight to BaseRouterItem.
 */
class RidingModeRouterItem(
    moduleId: Int,
    id: String,
    contextRef: Long,
    animated: Boolean,
    presentationType: Int,
    val shouldStartGo: Boolean
) : BaseRouterItem(moduleId, id, contextRef, animated, presentationType)
