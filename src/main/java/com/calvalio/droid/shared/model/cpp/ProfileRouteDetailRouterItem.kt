package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass

/**
 * Opens a route's detail in the profile; adds only the route, every other argument passes
 * straight to BaseRouterItem.
 */
class ProfileRouteDetailRouterItem(
    moduleId: NavigationModuleId,
    moduleClass: KClass<*>?,
    tag: String,
    context: Long,
    animated: Boolean,
    presentationType: Int,
    @JvmField val route: NearbyService?,
) : BaseRouterItem(moduleId, moduleClass, tag, context, animated, presentationType)
