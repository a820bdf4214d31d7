/*
 * Holds the actions of a sheet with an optional title and message.
 */
package com.calvalio.droid.shared.model.cpp

class ActionSheet(
    val actions: Array<ActionSheetAction>,
    val title: String?,
    val message: String?
)
