package unnamed

import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.IconWithBackground

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class FloatingImageStackRestart(
    @JvmField val list: List<*>, @JvmField val background: IconWithBackground, @JvmField val layout: ImageGroupLayout,
    @JvmField val darkMode: Boolean, @JvmField val spacing: Float, @JvmField val changed: Int,
) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.FloatingImageStack(list, background, layout, darkMode, spacing, composer as oy1, updateChangedFlags(changed or 1))
        return Unit
    }
}
