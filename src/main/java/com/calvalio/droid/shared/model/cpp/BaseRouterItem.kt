package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.NavigationModuleId
import kotlin.reflect.KClass

open class BaseRouterItem(
    @JvmField val moduleId: NavigationModuleId,
    @JvmField val moduleClass: KClass<*>?,
    @JvmField val tag: String,
    @JvmField val context: Long,
    @JvmField val animated: Boolean,
    presentationType: Int,
) {
    enum class PresentationType {
        Modal,
        Screen,
        ExpandedSearchBar,
        GO;
    }

    /**
     * The int indexes values(), e.g. 0 gives Modal and GO is 3; out-of-range input throws during
     * construction, so constant order must match the ints passed in.
     */
    @JvmField val presentationType = PresentationType.values()[presentationType]
}
