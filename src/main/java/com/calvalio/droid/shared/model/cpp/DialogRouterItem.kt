package com.calvalio.droid.shared.model.cpp

class DialogRouterItem(
    moduleId: Int, id: String, type: Int, contextRef: Long, animated: Boolean, dialogPresentationType: Int,
) : BaseRouterItem(moduleId, id, contextRef, animated, type) {
    enum class DialogPresentationType {
        Alert,
        ActionSheet;
    }

    /**
     * 0 gives Alert, 1 gives ActionSheet; other values throw.
     */
    val dialogPresentationType = DialogPresentationType.values()[dialogPresentationType]
}
