package unnamed

import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.ConnectingLines

// The restart block of the ArrayUtils composable it names: composes it again with the same arguments and bit 0
// of the changed flags set, as a recomposition passes them.
class ConnectingLinesRestart(
    @JvmField val lines: ConnectingLines, @JvmField val modifier: p97, @JvmField val darkMode: Boolean,
    @JvmField val lineSpacing: Float, @JvmField val lineWidth: Float, @JvmField val changed: Int, @JvmField val defaults: Int,
) : df4 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ArrayUtils.ConnectingLinesContent(
            lines, modifier, darkMode, lineSpacing, lineWidth, composer as oy1, updateChangedFlags(changed or 1), defaults
        )
        return Unit
    }
}
