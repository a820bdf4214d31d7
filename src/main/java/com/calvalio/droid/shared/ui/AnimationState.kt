/*
 * Names whether a view animates in, animates out, or does not animate.
 */
package com.calvalio.droid.shared.ui

enum class AnimationState {
    AnimateIn, AnimateOut, None
}
