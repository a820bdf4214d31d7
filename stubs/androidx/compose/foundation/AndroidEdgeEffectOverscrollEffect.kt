// Stand-in for androidx.compose.foundation's AndroidEdgeEffectOverscrollEffect, the platform overscroll effect an
// overscroll factory makes (the lowered SwitchTask kind 26 builds it from the factory's four values): nothing
// scrolls or is drawn here, so it keeps its values and does nothing.
package androidx.compose.foundation

class AndroidEdgeEffectOverscrollEffect(
    @JvmField val context: Any?,
    @JvmField val density: Any?,
    @JvmField val glowColor: Long,
    @JvmField val drawPadding: Any?,
) : c
