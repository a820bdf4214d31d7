// Stand-in for androidx.compose.material3.tokens.MotionSchemeKeyTokens: the keys of the motion scheme's
// springs, spatial (position, size) and effects (alpha, colour), each default, fast or slow.
package androidx.compose.material3.tokens

enum class MotionSchemeKeyTokens {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects,
}
