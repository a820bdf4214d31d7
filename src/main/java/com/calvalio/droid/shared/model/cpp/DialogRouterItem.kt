/*
 * Router item for dialogs that adds a dialog presentation style to BaseRouterItem. Here type is
 * passed to the base as its presentation type, and dialogPresentationType indexes
 * DialogPresentationType.
 */
package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass

class DialogRouterItem(
    moduleId: NavigationModuleId, moduleClass: KClass<*>?, tag: String, type: Int, context: Long, animated: Boolean,
    dialogPresentationType: Int,
) : BaseRouterItem(moduleId, moduleClass, tag, context, animated, type) {
    enum class DialogPresentationType {
        Alert,
        SixOActionSheet;
    }

    /**
     * 0 gives Alert, 1 gives SixOActionSheet; other values throw.
     */
    @JvmField val dialogType = DialogPresentationType.values()[dialogPresentationType]
}
