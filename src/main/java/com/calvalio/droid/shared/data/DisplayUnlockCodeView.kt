/*
 * Three ways to show an unlock code: shown, shown with animation, or hidden.
 */
package com.calvalio.droid.shared.data

enum class DisplayUnlockCodeView {
    DISPLAY,
    DISPLAY_ANIMATED,
    HIDE,
}
