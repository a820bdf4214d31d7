/*
 * Names the stages an action sheet moves through, plus HIDDEN and UNKNOWN.
 */
package com.calvalio.droid.shared.ui

enum class ActionSheetState {
    COLLAPSING, COLLAPSED, EXPANDING, EXPANDED, HIDDEN, UNKNOWN
}
