/*
 * A router item that passes its navigation fields unchanged to BaseRouterItem and adds one flag of
 * its own, shouldStartGo.
 */
package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass

class RidingModeRouterItem(
    moduleId: NavigationModuleId,
    moduleClass: KClass<*>?,
    tag: String,
    context: Long,
    animated: Boolean,
    presentationType: Int,
    val shouldStartGo: Boolean
) : BaseRouterItem(moduleId, moduleClass, tag, context, animated, presentationType)
