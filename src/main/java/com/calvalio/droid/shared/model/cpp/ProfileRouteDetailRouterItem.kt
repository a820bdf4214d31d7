package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass

/**
 * Opens a route's detail in the profile with its stats and section mode; every other argument
 * passes straight to BaseRouterItem.
 */
class ProfileRouteDetailRouterItem(
    moduleId: NavigationModuleId,
    moduleClass: KClass<*>?,
    tag: String,
    context: Long,
    animated: Boolean,
    presentationType: Int,
    @JvmField val route: NearbyService?,
    @JvmField val stats: CrowdsourceRouteStats?,
    @JvmField val mode: java.io.Serializable?,
) : BaseRouterItem(moduleId, moduleClass, tag, context, animated, presentationType)
