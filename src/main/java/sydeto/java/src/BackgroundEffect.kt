package sydeto.java.src

/** How a background is finished, named light-theme effect _ dark-theme effect. */
enum class BackgroundEffect {
    Flat_Flat,
    Glow_GlowGloss,
    GlowGloss_GlowGloss,
}
