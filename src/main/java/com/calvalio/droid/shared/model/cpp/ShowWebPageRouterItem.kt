package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass

/**
 * Adds only the url of the page, which opens outside the app's screens; every other argument passes
 * straight to BaseRouterItem.
 */
class ShowWebPageRouterItem(
    moduleId: NavigationModuleId,
    moduleClass: KClass<*>?,
    tag: String,
    context: Long,
    animated: Boolean,
    presentationType: Int,
    @JvmField val url: String,
) : BaseRouterItem(moduleId, moduleClass, tag, context, animated, presentationType)
