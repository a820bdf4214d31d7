package com.calvalio.droid.shared.compose

/**
 * How a background is finished in the current theme: one side of a sydeto BackgroundEffect, whose
 * names give the light-theme effect, then the dark-theme one.
 */
enum class BackgroundEffectType {
    Flat,
    Glow,
    GlowGloss,
}
