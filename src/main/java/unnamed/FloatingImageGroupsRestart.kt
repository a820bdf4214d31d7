package unnamed

import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.IconWithBackground

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class FloatingImageGroupsRestart(
    @JvmField val list: ArrayList<*>, @JvmField val background: IconWithBackground, @JvmField val groupsLayout: ImageGroupsLayout,
    @JvmField val darkMode: Boolean, @JvmField val groupSpacing: Float, @JvmField val imageSpacing: Float, @JvmField val changed: Int,
) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.FloatingImageGroups(
            list, background, groupsLayout, darkMode, groupSpacing, imageSpacing, composer as oy1, updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
